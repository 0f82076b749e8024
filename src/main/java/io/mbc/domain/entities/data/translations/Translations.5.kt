package io.mbc.domain.entities.data.translations

/**
 * Each entry pairs a lookup key with its default text. Keys repeat across sections (five sections
 * use "title"), so a key identifies an entry only together with its section's name.
 */
sealed class Translations(val key: String, val defaultValue: String) {
    /**
     * The name groups the keys below it. Keys only need to be distinct within one section, not
     * across sections.
     */
    sealed class Section(val name: String) {
        /**
         * Only entries in this list are returned for the section, so a new data object must also
         * be added here. The order follows this list, not the order of declaration.
         */
        abstract fun getTranslations(): List<Translations>
    }

    class PasswordReset : Section("password_reset") {
        override fun getTranslations(): List<Translations> {
            return listOf(
                Title,
                FranchiseeId,
                FranchiseeIdPrefix,
                Email,
                Error,
                Reset,
                FranchiseeIdErrorEmpty,
                EmailErrorInvalid
            )
        }

        data object Title : Translations("title", "Password recovery")
        data object Error : Translations(
            "error",
            "Franchisee ID or email are incorrect. Make sure the details are correct."
        )

        data object Email : Translations("email", "Email")

        data object FranchiseeId : Translations("franchisee_id", "Franchisee ID")

        data object FranchiseeIdPrefix : Translations("franchisee_prefix", "F")

        data object Reset : Translations("reset", "Reset password")

        data object FranchiseeIdErrorEmpty : Translations("franchisee_error_empty", "Fill in the field")

        data object EmailErrorInvalid : Translations("email_error_invalid", "Invalid email address")
    }

    class PasswordResetFrozen : Section("password_reset_frozen") {
        override fun getTranslations(): List<Translations> {
            return listOf(Title, Timer, Continue, Available)
        }

        data object Title : Translations("title", "Password recovery")
        /**
         * %s is a format placeholder, so this default needs exactly one argument substituted
         * before it is shown.
         */
        data object Timer : Translations("timer", "Request a password in %s")
        data object Continue : Translations("continue", "Continue")
        data object Available : Translations("available", "You may request a new authentication password")
    }

    class PasswordResetSuccess : Section("password_reset_success") {
        override fun getTranslations(): List<Translations> {
            return listOf(Title, Subtitle, Description, Continue)
        }

        data object Title : Translations("title", "We have sent you a new password")
        data object Subtitle : Translations(
            "subtitle",
            "The new password has been sent to your e-mail linked to the Franchisee ID"
        )

        /**
         * The key is "text", not "continue", so renaming this object does not change the key used
         * for lookup.
         */
        data object Continue : Translations("text", "Continue")
        /**
         * "1 minute" is fixed in the default text and is not derived from any value here.
         */
        data object Description : Translations("description", "You can request it again in 1 minute")
    }

    class PasswordChange : Section("password_change") {
        override fun getTranslations(): List<Translations> {
            return listOf(
                Title,
                NewPassword,
                NewPasswordAgain,
                Save,
                PasswordErrorInvalid,
                PasswordsErrorNotMatch
            )
        }

        data object Title : Translations("title", "Create a new password")
        data object NewPassword : Translations("new_password", "New password")

        data object NewPasswordAgain : Translations("new_password_again", "New password again")

        data object Save : Translations("save", "Save")

        /**
         * The \n splits this default text over two lines.
         */
        data object PasswordErrorInvalid : Translations(
            "password_error_invalid",
            "Please use at least 6 characters,\nincluding Latin letters and at least 1 number"
        )

        data object PasswordsErrorNotMatch :
            Translations("passwords_error_not_match", "Passwords do not match")
    }

    class Profile : Section("profile") {
        override fun getTranslations(): List<Translations> {
            return listOf(
                Title,
                Code,
                Phone,
                Save,
                AddressTitle,
                AddressStub,
                AddressAdd,
                PhoneSaved,
                ErrorPhoneEmpty,
                ErrorPhoneInvalid,
                ErrorPhoneAssociated
            )
        }

        data object Title : Translations("title", "Profile")

        data object Code : Translations("code", "Code")

        data object Phone : Translations("phone", "Phone Number")

        data object Save : Translations("save", "Save")

        data object PhoneSaved : Translations("phone_saved", "Phone number is saved")

        data object AddressTitle : Translations("address_title", "Office address")

        data object AddressStub : Translations(
            "address_stub",
            "Specify your address to allow clients to deposit or withdraw funds"
        )

        data object AddressAdd : Translations("address_add", "Specify address")

        data object ErrorPhoneEmpty : Translations("error_phone_empty", "Fill in the field")

        data object ErrorPhoneInvalid : Translations("error_phone_invalid", "Invalid phone number")

        data object ErrorPhoneAssociated : Translations(
            "error_phone_associated",
            "This telephone number has already been used"
        )
    }

    class PhonePicker : Section("phone_picker") {
        override fun getTranslations(): List<Translations> {
            return listOf(Title, SearchHint, Cancel)
        }

        data object Title : Translations("title", "Code")

        data object SearchHint : Translations("search_hint", "Country name or code")

        data object Cancel : Translations("cancel", "Cancel")
    }
}
