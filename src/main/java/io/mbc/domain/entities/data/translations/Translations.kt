package io.mbc.domain.entities.data.translations

// Base of all translation entries: each entry has a lookup key and a fallback value.
// Sections group the entries that belong to one screen.
sealed class Translations private constructor(val key: String, val mockValue: String?) {

    class AppLocked : Section("app_locked") {
        /**
         * The getter builds a new list on every read, but the entries in it are the same singleton
         * objects each time.
         */
        override val translations: List<Translations>
            get() = listOf(Title, Subtitle, Verify, Close)

        data object Title : Translations(key = "title", mockValue = "Functionality blocked")

        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "To access this section, you have to pass full verification"
        )

        data object Verify : Translations(key = "verify", mockValue = "Pass verification")

        data object Close : Translations(key = "close", mockValue = "Close and continue")
    }

    class AccountBlocked : Section("account_blocked") {
        override val translations: List<Translations>
            get() = listOf(Title, SubtitleNonUse, SubtitleSumsub, Continue, ServiceRules)

        /**
         * The key "title" also appears in AppLocked, so a key is only unique together with its
         * section name.
         */
        data object Title : Translations(key = "title", mockValue = "Your account is blocked")

        data object SubtitleSumsub : Translations(
            key = "subtitle_sumsub",
            mockValue = "Identity verification failed. If you have any questions, please contact us by email"
        )

        data object SubtitleNonUse : Translations(
            key = "subtitle_non_use",
            mockValue = "The account has been suspended due to violation of the service rules. If you believe that your account has been blocked by mistake, please contact us via email"
        )

        data object Continue : Translations(key = "continue", mockValue = "Continue")

        data object ServiceRules : Translations(key = "service_rules", mockValue = "Service rules")
    }

    class Auth : Section("auth") {
        override val translations: List<Translations>
            get() = listOf(
                EmailHint, EmailFillError, PasswordHint, PasswordFillError, PasswordShortError,
                CashpointIdHint, CashpointIdPrefix, CashpointIdFillError, InvalidateCredentials,
                Enter, ForgotPassword, Auth.SignUp, Telegram, ContactUsTitle, ContactUs,
                BlockedTitle, BlockedDescription, BlockedConfirm, PasswordChangedSuccess,
                PasswordChangeError, TelegramValue
            )

        data object EmailHint : Translations(key = "email_hint", mockValue = "Email")

        data object EmailFillError : Translations(key = "email_fill_error", mockValue = "Fill in the field")

        data object PasswordHint : Translations(key = "password_hint", mockValue = "Password")

        data object PasswordFillError : Translations(key = "password_fill_error", mockValue = "Fill in the field")

        /**
         * The 6 in this text is plain wording and is not read from any length rule.
         */
        data object PasswordShortError : Translations(
            key = "password_short_error",
            mockValue = "Minimum password length is 6 characters"
        )

        data object CashpointIdHint : Translations(key = "cashpoint_id_hint", mockValue = "Cashier ID")

        data object CashpointIdFillError : Translations(key = "cashpoint_id_fill_error", mockValue = "Fill in the field")

        data object InvalidateCredentials : Translations(
            key = "invalidate_credentials",
            mockValue = "Invalid email or password"
        )

        data object Enter : Translations(key = "enter", mockValue = "Enter")

        data object ForgotPassword : Translations(key = "forgot_password", mockValue = "Forgot your password?")

        data object SignUp : Translations(key = "sign_up", mockValue = "Sign Up")

        /**
         * The braces are part of the fallback text itself and are stored unchanged.
         */
        data object Telegram : Translations(
            key = "telegram",
            mockValue = "You can get all of your questions answered in our {Telegram chat}"
        )

        data object ContactUsTitle : Translations(
            key = "contact_us_title",
            mockValue = "If you want to become our agent or if you have any difficulties using the application"
        )

        data object ContactUs : Translations(key = "contact_us", mockValue = "contact us")

        data object BlockedTitle : Translations(key = "blocked_title", mockValue = "Checkout is frozen")

        data object BlockedDescription : Translations(
            key = "blocked_description",
            mockValue = "Please contact your manager"
        )

        data object BlockedConfirm : Translations(key = "blocked_confirm", mockValue = "Confirm")

        data object PasswordChangedSuccess : Translations(
            key = "password_changed_success",
            mockValue = "Password successfully changed"
        )

        data object PasswordChangeError : Translations(
            key = "password_change_error",
            mockValue = "An error occurred when changing the password"
        )

        /**
         * Unlike its neighbours, this key has no "cashpoint_id_" prefix, so the lookup key is just
         * "prefix" within "auth".
         */
        data object CashpointIdPrefix : Translations(key = "prefix", mockValue = "C")

        /**
         * This value is a bot username rather than display text, yet it is kept and looked up like
         * any other entry.
         */
        data object TelegramValue : Translations(key = "telegram_bot_username", mockValue = "example_support_bot")
    }

}
