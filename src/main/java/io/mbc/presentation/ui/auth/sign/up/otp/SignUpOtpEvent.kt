/*
 * Defines the closed set of events this screen accepts; some cases carry values and some carry
 * none.
 */
package io.mbc.presentation.ui.auth.sign.up.otp

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SignUpOtpEvent : BaseEvent {

    /**
     * Neither id nor email has a default, so both must be supplied.
     */
    data class Data(val id: Long, val email: String) : SignUpOtpEvent

    data class OtpCodeChanged(val code: String) : SignUpOtpEvent

    data object OtpResend : SignUpOtpEvent

    data class OtpCheck(val code: String) : SignUpOtpEvent
}
