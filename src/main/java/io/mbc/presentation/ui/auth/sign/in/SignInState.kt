/*
 * Holds the sign-in screen's immutable UI state: localized texts, the email and password inputs
 * with their own field errors, a form-level error, a Google auth key, a language code and the auth
 * button flag. Changes are made by copying these data classes.
 */
package io.mbc.presentation.ui.auth.sign.`in`

import io.mbc.presentation.ui.base.states.BaseState

/**
 * The defaults give an empty form with no errors and the auth button enabled.
 */
data class SignInState(
    val localization: Localization = Localization(),
    val googleAuthApiKey: String = "",
    val languageCode: String = "",
    val email: Email = Email(),
    val password: Password = Password(),
    val error: Error = Error(),
    val isAuthButtonEnabled: Boolean = true
) : BaseState() {

    data class Localization(
        val email: String = "",
        val password: String = "",
        val login: String = "",
        val signInWithGoogle: String = "",
        val forgotPassword: String = "",
        val signUp: String = "",
        val contactUs: String = "",
        val errorEmailEmpty: String = "",
        val errorEmailInvalid: String = "",
        val errorPasswordEmpty: String = "",
        val errorPasswordInvalid: String = "",
        val errorFreezed: String = "",
        val errorInvalid: String = ""
    )

    /**
     * A null errorType means there is no form-level error. timerText is a separate nullable string
     * kept alongside it.
     */
    data class Error(
        val errorType: ErrorType? = null,
        val timerText: String? = null
    ) {
        enum class ErrorType {
            FREEZED,
            INVALID
        }
    }

    /**
     * errorType stays null while the field has no error. EMPTY and INVALID are the only cases it
     * can flag.
     */
    data class Email(
        val email: String = "",
        val errorType: ErrorType? = null
    ) {
        enum class ErrorType {
            EMPTY, INVALID
        }
    }

    data class Password(
        val password: String = "",
        val errorType: ErrorType? = null
    ) {
        enum class ErrorType {
            EMPTY, INVALID
        }
    }
}
