package io.mbc.presentation.ui.auth.password.recovery.otp

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PasswordRecoveryOtpEvent : BaseEvent {

    data class Data(val email: String) : PasswordRecoveryOtpEvent

    /**
     * Carries the whole code typed so far; a full code posts OtpCheck.
     */
    data class OtpCodeChanged(val code: String) : PasswordRecoveryOtpEvent

    data class OtpCheck(val code: String) : PasswordRecoveryOtpEvent

    data object ResendClicked : PasswordRecoveryOtpEvent

    data object BackClicked : PasswordRecoveryOtpEvent

    data object SwipeToDismiss : PasswordRecoveryOtpEvent
}
