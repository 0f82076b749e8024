/*
 * Lists the inputs the sign-up screen reacts to, covering email, phone and Google sign-in paths,
 * as cases of one sealed interface.
 */
package io.mbc.presentation.ui.auth.sign.up

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SignUpEvent : BaseEvent {
    data class EmailTextChanged(val text: String) : SignUpEvent
    data object SendClicked : SignUpEvent
    /**
     * `nextEvent` is typed as `BaseEvent`, so it can hold an event from any screen, not only a
     * `SignUpEvent`, and it defaults to null.
     */
    data class EmailAssociatedCheck(val nextEvent: BaseEvent? = null) : SignUpEvent
    data class SignInGoogle(val token: String) : SignUpEvent
    data object SignInWithGoogleClicked : SignUpEvent
    data object SignInGoogleFailed : SignUpEvent
    data class PhoneTextChanged(val text: String) : SignUpEvent
    data object PhoneDataByNumber : SignUpEvent
    data object PhoneCode : SignUpEvent
    data class PhoneAssociatedCheck(val nextEvent: BaseEvent? = null) : SignUpEvent
    data object ContactUsClicked : SignUpEvent
    data class SignUp(val recaptchaToken: String) : SignUpEvent
}
