package io.mbc.domain.entities.data.translations

/**Класс перевода*/
sealed class Translations(
    /**Код перевода*/
    open val code: String,
    /**Значение перевода на языке по умолчанию*/
    open val defaultValue: String
) {

    /**Раздел переводов*/
    sealed class Section(
        /**Код раздела*/
        open val code: String
    ) {

        /**Получение списка переводов раздела*/
        abstract fun getTranslations(): List<Translations>
    }

    /**
     * Section with no entries; its list is always empty, so iterating it yields nothing.
     */
    data object None : Section(
        code = "none",
    ) {

        override fun getTranslations(): List<Translations> = emptyList()
    }

    /**
     * Translation codes are unique only within a section: "cancel" also appears in LanguagePicker
     * and "title" in four sections, so a lookup needs the section code together with the
     * translation code. The nested objects are reachable without an instance, but getTranslations
     * needs one.
     */
    class Main : Section("main") {

        data object ItemHome : Translations("item_home", "Personal account")
        data object ItemProfile : Translations("item_profile", "Profile")
        data object ItemTransactionHistory : Translations("item_transaction_history", "Cashier operations")
        data object ItemTariffs : Translations("item_tariffs", "Tariffs")
        data object ItemContacts : Translations("item_contacts", "Contacts")
        data object ItemRules : Translations("item_rules", "Rules")
        data object ItemSupportGroup : Translations("item_support_group", "Support")
        data object ItemSupport : Translations("item_support", "Support")
        data object Tickets : Translations("item_tickets", "Requests")
        data object Logout : Translations("item_logout", "Exit")
        /**
         * The default value holds one %s, so it must be formatted with exactly one argument;
         * formatting it with "7" gives "Version: 7".
         */
        data object Version : Translations("version", "Version: %s")

        data object LogoutTitle : Translations("logout_title", "Are you sure you want to exit the application?")
        data object Ok : Translations("ok", "Ok")
        data object Cancel : Translations("cancel", "Cancel")

        /**
         * Home declares its own object with the same code and text, and each section lists only
         * its own object.
         */
        data object SpecifyAddress : Translations("specify_address", "Specify your address to allow clients to deposit or withdraw funds")
        data object UserNotVerified : Translations("user_not_verified", "For full access to all features of the app, you must be fully verified")

        data object UpdateTitle : Translations("update_title", "Update is available")
        data object UpdateSubtitle : Translations("update_subtitle", "We\\'ve prepared new opportunities for your work")

        /**
         * The section returns only the objects added to this list; a declared object left out here
         * is never returned for the section.
         */
        override fun getTranslations(): List<Translations> = listOf(
            ItemHome,
            ItemProfile,
            ItemTransactionHistory,
            ItemTariffs,
            ItemContacts,
            ItemRules,
            ItemSupportGroup,
            ItemSupport,
            Tickets,
            Logout,
            Version,
            LogoutTitle,
            Ok,
            Cancel,

            SpecifyAddress,
            UserNotVerified,

            UpdateTitle,
            UpdateSubtitle
        )
    }

    class LanguagePicker : Section("language_picker") {

        data object Title : Translations("title", "Language")
        data object Cancel : Translations("cancel", "Cancel")
        data object Search : Translations("search", "Search...")

        override fun getTranslations(): List<Translations> = listOf(
            Title,
            Search,
            Cancel
        )
    }

    class Home : Section("home") {

        data object Title : Translations("title", "Personal Account")
        data object Balance : Translations("balance", "Balance")
        data object CashpointId : Translations("cashpoint_id", "Cash Register ID")
        data object Copied : Translations("copied", "Copied")
        data object UserId : Translations("user_id", "User ID")
        data object SpecifyAddress : Translations("specify_address", "Specify your address to allow clients to deposit or withdraw funds")
        data object UserNotVerified : Translations("user_not_verified", "For full access to all features of the app, you must be fully verified")
        data object DepositCashpoint : Translations("deposit_cashpoint", "Top up cash register")
        data object Deposit : Translations("deposit", "Deposit")
        data object Withdrawal : Translations("withdrawal_request", "Withdrawal request")

        /**
         * Order here differs from declaration order, so callers cannot rely on either matching the
         * other.
         */
        override fun getTranslations(): List<Translations> = listOf(
            Title,
            Balance,
            CashpointId,
            Copied,
            Deposit,
            Withdrawal,
            DepositCashpoint,
            UserNotVerified,
            SpecifyAddress,
            UserId
        )
    }

    class Deposit : Section("deposit") {

        data object Title : Translations("title", "Deposit account")

        override fun getTranslations(): List<Translations> = listOf(
            Title
        )
    }

    class Error : Section("error") {

        data object Title : Translations("title", "Something went wrong")
        data object SubtitleUnauthorized : Translations("subtitle_unauthorized", "Try logging into your profile again")
        data object SubtitleUnavailable : Translations("subtitle_unavailable", "We're working to fix this error")
        data object SubtitleCashoutFailed : Translations("subtitle_cashout_failed", "We're working to fix this error")
        data object SubtitleDepositFailed : Translations("subtitle_deposit_failed", "We failed to replenish the player account, please try again later")
        data object Authorization : Translations("authorization", "To authorisation")
        data object Continue : Translations("continue", "Continue")

        override fun getTranslations(): List<Translations> = listOf(
            Title,
            SubtitleUnauthorized,
            SubtitleUnavailable,
            SubtitleCashoutFailed,
            SubtitleDepositFailed,
            Authorization,
            Continue
        )
    }
}
