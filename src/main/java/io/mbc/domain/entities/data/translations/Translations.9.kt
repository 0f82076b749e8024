package io.mbc.domain.entities.data.translations

/**
 * key is local to its section. The full key is built in Section.getKey. mockValue is the text
 * returned by getMapWithMock.
 */
sealed class Translations(
    val key: String,
    val mockValue: String,
) {

    sealed class Section(val sectionName: String) {

        /**
         * Builds the full key by joining the section name and the item key with a dot, e.g.
         * "sign_up" + "." + "title" gives "sign_up.title". This is why the same key "title" can
         * appear in several sections without clashing.
         */
        private fun Translations.getKey(): String =
            sectionName + "." + this.key

        abstract fun getTranslations(): List<Translations>

        /**
         * Keys come out in the same order as getTranslations lists them.
         */
        fun getKeys(): List<String> = getTranslations().map { it.getKey() }

        /**
         * Maps each full key to its mock text. If two listed items share a key, associate keeps
         * only the later one, so keys must stay unique within a section.
         */
        fun getMapWithMock(): Map<String, String> = getTranslations()
            .associate { it.getKey() to it.mockValue }
    }

    /**
     * These keys carry the "sign_up_currency." prefix, so Title here resolves to
     * "sign_up_currency.title", not "sign_up.title".
     */
    class SignUpCurrency() : Section("sign_up_currency") {
        data object Cancel : Translations(
            key = "cancel",
            mockValue = "Cancel",
        )

        data object SearchHint : Translations(
            key = "search_hint",
            mockValue = "Search...",
        )

        data object Title : Translations(
            key = "title",
            mockValue = "Cashier Currency",
        )

        override fun getTranslations(): List<Translations> {
            return listOf(SearchHint, Title, Cancel)
        }

    }

    /**
     * Telegram, WhatsUp, Sms, Email and ContactMe repeat the SignUp keys but resolve under
     * "sign_up_contact_type.", so they are separate entries.
     */
    class SignUpContactType() : Section("sign_up_contact_type") {
        data object ContactMe : Translations(
            key = "contact_me",
            mockValue = "You can contact me via",
        )

        data object Telegram : Translations(
            key = "telegram",
            mockValue = "Telegram",
        )

        data object WhatsUp : Translations(
            key = "whats_up",
            mockValue = "WhatsApp",
        )

        data object Sms : Translations(
            key = "sms",
            mockValue = "Sms",
        )

        data object Email : Translations(
            key = "email",
            mockValue = "Email",
        )

        override fun getTranslations(): List<Translations> {
            return listOf(
                ContactMe,
                Telegram,
                WhatsUp,
                Sms,
                Email,
            )
        }
    }

    class SignUp() : Section("sign_up") {

        data object Title : Translations(
            key = "title",
            mockValue = "Sign up",
        )

        data object FullName : Translations(
            key = "full_name",
            mockValue = "Full Name",
        )

        data object Telegram : Translations(
            key = "telegram",
            mockValue = "Telegram",
        )

        data object WhatsUp : Translations(
            key = "whats_up",
            mockValue = "WhatsApp",
        )

        data object Sms : Translations(
            key = "sms",
            mockValue = "Sms",
        )

        data object Email : Translations(
            key = "email",
            mockValue = "Email",
        )

        data object Code : Translations(
            key = "code",
            mockValue = "Code",
        )

        data object PhoneNumber : Translations(
            key = "phone_number",
            mockValue = "Phone Number",
        )

        data object ContactMe : Translations(
            key = "contact_me",
            mockValue = "You can contact me via",
        )

        data object TelegramUsername : Translations(
            key = "telegram_username",
            mockValue = "Telegram Username",
        )

        data object CashierCurrency : Translations(
            key = "cashier_currency",
            mockValue = "Cashier Currency",
        )

        data object CurrencyFillError : Translations(
            key = "currency_fill_error",
            mockValue = "Fill in the field",
        )

        data object Send : Translations(
            key = "send",
            mockValue = "Send",
        )

        // ERRORS

        data object ErrorNameEmpty : Translations(
            key = "error_name_empty",
            mockValue = "Fill in the field",
        )

        /**
         * The %s placeholder takes one value when the text goes through String.format. Keep it in
         * any replacement text.
         */
        data object ErrorNameLength : Translations(
            key = "error_name_length",
            mockValue = "Minimum number of characters — %s",
        )

        data object ErrorEmailEmpty : Translations(
            key = "error_email_empty",
            mockValue = "Fill in the field",
        )

        data object ErrorEmailInvalid : Translations(
            key = "error_email_invalid",
            mockValue = "Invalid email address",
        )

        data object ErrorEmailAssociated : Translations(
            key = "error_email_associated",
            mockValue = "This email address has already been used",
        )

        data object ErrorPhoneEmpty : Translations(
            key = "error_phone_empty",
            mockValue = "Fill in the field",
        )

        data object ErrorPhoneInvalid : Translations(
            key = "error_phone_invalid",
            mockValue = "Invalid phone number",
        )

        data object ErrorPhoneAssociated : Translations(
            key = "error_phone_associated",
            mockValue = "This telephone number has already been used",
        )

        data object ErrorContactTypeEmpty : Translations(
            key = "error_contact_type_empty",
            mockValue = "Fill in the field",
        )

        data object ErrorTelegramEmpty : Translations(
            key = "error_telegram_empty",
            mockValue = "Fill in the field",
        )

        data object ErrorTelegramLength : Translations(
            key = "error_telegram_length",
            mockValue = "Minimum number of characters — %s",
        )

        data object ErrorTelegramInvalid : Translations(
            key = "error_telegram_invalid",
            mockValue = "Invalid Telegram nickname",
        )

        data object ErrorTelegramAssociated : Translations(
            key = "error_telegram_associated",
            mockValue = "This Telegram username already exists",
        )

        data object ErrorCurrencyEmpty : Translations(
            key = "error_currency_empty",
            mockValue = "Fill in the field",
        )

        // Not part of the section's translation list
        data object Name : Translations(
            key = "name",
            mockValue = "Name",
        )

        /**
         * The key "telegram_name" does not match the object name. Like Name, this object is
         * outside the list below.
         */
        data object NameInTelegram : Translations(
            key = "telegram_name",
            mockValue = "User telegram name",
        )

        /**
         * Only objects named here appear in getKeys and getMapWithMock, so a new object must also
         * be added to this list.
         */
        override fun getTranslations(): List<Translations> {
            return listOf(
                Title,
                FullName,
                Telegram,
                WhatsUp,
                Sms,
                Email,
                Code,
                PhoneNumber,
                ContactMe,
                TelegramUsername,
                CashierCurrency,
                CurrencyFillError,
                Send,
                // ERRORS
                ErrorNameEmpty,
                ErrorNameLength,
                ErrorEmailEmpty,
                ErrorEmailInvalid,
                ErrorEmailAssociated,
                ErrorPhoneEmpty,
                ErrorPhoneInvalid,
                ErrorPhoneAssociated,
                ErrorContactTypeEmpty,
                ErrorTelegramEmpty,
                ErrorTelegramLength,
                ErrorTelegramInvalid,
                ErrorTelegramAssociated,
                ErrorCurrencyEmpty,
            )
        }
    }

}
