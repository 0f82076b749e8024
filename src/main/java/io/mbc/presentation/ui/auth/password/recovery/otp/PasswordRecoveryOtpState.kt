/*
 * Holds the immutable state of the recovery code screen: its localized texts, email, code field
 * and resend button.
 */
package io.mbc.presentation.ui.auth.password.recovery.otp

import androidx.compose.runtime.Stable
import io.mbc.presentation.ui.base.states.BaseState

data class PasswordRecoveryOtpState(
    val localization: Localization = Localization(),
    val email: String = "",
    val otp: Otp = Otp(),
    val resendButton: ResendButton = ResendButton(),
) : BaseState() {

    /**
     * By default the button is visible but disabled, with no time text.
     */
    @Stable
    data class ResendButton(
        val isEnabled: Boolean = false,
        val isVisible: Boolean = true,
        val resendButtonTime: String? = null
    )

    @Stable
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val resend: String = "",
        val resendAvailableIn: String = "",
        val back: String = ""
    )

    /**
     * A null error means no error text; the field starts empty and enabled.
     */
    @Stable
    data class Otp(
        val text: String = "",
        val error: String? = null,
        val isEnabled: Boolean = true
    )
}
