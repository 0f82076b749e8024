/*
 * Sealed set of sign-in events, each a BaseEvent, so a when over SignInEvent can be checked for
 * exhaustiveness by the compiler.
 */
package io.mbc.presentation.ui.auth.sign.`in`

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SignInEvent : BaseEvent {

    data class EmailTextChanged(val email: String) : SignInEvent

    data class PasswordTextChanged(val password: String) : SignInEvent

    data class PasswordToggleChanged(val isChecked: Boolean) : SignInEvent

    /**
     * Unlike the data-less SignInClicked, this variant carries the recaptcha token string.
     */
    data class SignIn(val recaptchaToken: String) : SignInEvent

    data object SignInClicked : SignInEvent
    data object RegistrationClicked : SignInEvent
    data object ContactUsClicked : SignInEvent
    data object ForgotPasswordClicked : SignInEvent

    /**
     * Focus events carry only the new focus flag; field text comes through the text-changed
     * events.
     */
    data class EmailFocusChanged(val hasFocus: Boolean) : SignInEvent

    data class PasswordFocusChanged(val hasFocus: Boolean) : SignInEvent

    data class SignInGoogle(val token: String) : SignInEvent

    data object SignInWithGoogleClicked : SignInEvent
    data object SignInGoogleFailed : SignInEvent
}
