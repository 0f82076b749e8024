/*
 * Holds an immutable snapshot of the screen: localized texts, the email, the code field and the
 * resend control. Every property has a default, so SignUpOtpState() builds a blank starting value,
 * and changes are made by copying.
 */
package io.mbc.presentation.ui.auth.sign.up.otp

import io.mbc.presentation.ui.base.states.BaseState

data class SignUpOtpState(
    val localization: Localization = Localization(),
    val email: String = "",
    val otp: Otp = Otp(),
    val resendButton: ResendButton = ResendButton(),
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val resend: String = "",
        val resendAvailableIn: String = "",
        val back: String = "",
    )

    data class Otp(
        val text: String = "",
        val error: String? = null,
        val isEnabled: Boolean = true,
    )

    data class ResendButton(
        val isEnabled: Boolean = false,
        val isVisible: Boolean = true,
        val resendButtonTime: String? = null,
    )
}
