package io.mbc.domain.entities.data.translations

// Translation entries with their default texts, grouped into sections by screen.
sealed class Translations(
    val key: String,
    val text: String,
) {

    class Deposit : Section(
        "deposit",
        null,
    ) {
        /**
         * The item key "title" also appears in other sections with a different text, so an item
         * key is only distinct within its own section.
         */
        data object Title : Translations(
            "title",
            "Deposit account"
        )

        override fun getTranslations() = listOf(
            Title
        )
    }

    class DepositAmount : Section(
        "deposit_amount",
        null,
    ) {
        data object Project : Translations(
            "project",
            "Project"
        )

        data object UserId : Translations(
            "user_id",
            "User ID"
        )

        data object PaymentAmount : Translations(
            "payment_amount",
            "Payment amount"
        )

        /**
         * Inside DepositAmount, the simple name Deposit resolves to this nested object rather than
         * the outer Deposit section, so the outer section must be named as Translations.Deposit
         * here.
         */
        data object Deposit : Translations(
            "deposit",
            "Deposit"
        )

        data object Back : Translations(
            "back",
            "Back"
        )

        /**
         * Only entries listed here are returned, so a newly declared object must also be added to
         * this list or it will be left out.
         */
        override fun getTranslations() = listOf(
            Project,
            UserId,
            PaymentAmount,
            Deposit,
            Back
        )
    }

    class DepositCanceled : Section(
        "deposit_canceled",
        null
    ) {
        data object Title : Translations(
            "title",
            "Transaction cancelled"
        )

        /**
         * Holds one %s placeholder for the transaction number, so exactly one argument fills it.
         */
        data object Subtitle : Translations(
            "subtitle",
            "You have cancelled the transaction No.%s"
        )

        data object Continue : Translations(
            "continue",
            "Continue"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            Continue
        )
    }

    class DepositCompleted : Section(
        "deposit_completed",
        null
    ) {
        data object Title : Translations(
            "title",
            "Transaction confirmed"
        )

        /**
         * Holds three %s placeholders, filled in order: the account number first, then the two
         * values that follow it. If the text is filled with String.format, passing fewer than
         * three arguments throws, and extra arguments are ignored.
         */
        data object Subtitle : Translations(
            "subtitle",
            "The account No.%s has been deposited with %s %s"
        )

        data object Continue : Translations(
            "continue",
            "Continue"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            Continue
        )
    }

    class Contacts : Section(
        "contacts",
        null
    ) {
        data object Title : Translations(
            "title",
            "Contacts"
        )

        data object Telegram : Translations(
            "telegram",
            "Telegram"
        )

        /**
         * The key differs from the object name, and the default text is a value to show rather
         * than a label.
         */
        data object TelegramValue : Translations(
            "telegram_bot_username",
            "example_assistant"
        )

        data object Email : Translations(
            "email",
            "Email"
        )

        /**
         * As with TelegramValue, the default text is a value rather than a label.
         */
        data object EmailValue : Translations(
            "email_address",
            "info@contact.example"
        )

        override fun getTranslations() = listOf(
            Title,
            Telegram,
            TelegramValue,
            Email,
            EmailValue
        )
    }

    class DepositClient : Section(
        "deposit_client",
        null,
    ) {
        data object Project : Translations(
            "project",
            "Project"
        )

        data object UserId : Translations(
            "user_id",
            "User ID"
        )

        data object Description : Translations(
            "description",
            "Choose a project and enter the ID of the user whose account you want to replenish"
        )

        data object Continue : Translations(
            "continue",
            "Continue"
        )

        /**
         * The list order differs from the declaration order, with Description first, so callers
         * see the order given here.
         */
        override fun getTranslations() = listOf(
            Description,
            Project,
            UserId,
            Continue
        )
    }

    class ConnectionAbsent : Section(
        "connection_absent",
        null,
    ) {
        data object Title : Translations(
            "title",
            "No internet connection"
        )

        data object Subtitle : Translations(
            "subtitle",
            "Perhaps you have blocked the app access to your network"
        )

        data object Settings : Translations(
            "settings",
            "To the settings"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            Settings
        )
    }

    class ConnectionSlow : Section(
        "connection_slow",
        null,
    ) {
        data object Title : Translations(
            "title",
            "Slow Internet connection"
        )

        data object Subtitle : Translations(
            "subtitle",
            "Internet connection is weak for the app operation"
        )

        data object TryAgain : Translations(
            "try_again",
            "Try again"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            TryAgain
        )
    }

    class DepositConfirmSure : Section(
        "deposit_confirm_sure",
        null,
    ) {
        data object Title : Translations(
            "title",
            "Are you sure?"
        )

        /**
         * Holds two %s placeholders, which need two arguments in order.
         */
        data object Subtitle : Translations(
            "subtitle",
            "You confirm receiving %s %s."
        )

        data object Continue : Translations(
            "continue",
            "Yes, continue"
        )

        data object Cancel : Translations(
            "cancel",
            "Cancel confirmation"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            Continue,
            Cancel
        )
    }

    class DepositCancel : Section(
        "deposit_cancel",
        null,
    ) {
        data object Title : Translations(
            "title",
            "Are you sure the funds haven't been credited?"
        )

        data object Subtitle : Translations(
            "subtitle",
            "If you confirm that you haven't received funds, you will cancel depositing"
        )

        data object Cancel : Translations(
            "cancel",
            "Yes, cancel my depositing"
        )

        data object Back : Translations(
            "back",
            "Back to confirmation"
        )

        override fun getTranslations() = listOf(
            Title,
            Subtitle,
            Cancel,
            Back
        )
    }

    class DepositConfirm : Section(
        "deposit_confirm",
        null,
    ) {
        data object Title : Translations(
            "title",
            "Confirm the accrual"
        )

        data object Confirm : Translations(
            "confirm",
            "Confirm"
        )

        data object NotCredited : Translations(
            "not_credited",
            "Funds haven't been credited"
        )

        override fun getTranslations(): List<Translations> = listOf(
            Title,
            Confirm,
            NotCredited
        )
    }
}
