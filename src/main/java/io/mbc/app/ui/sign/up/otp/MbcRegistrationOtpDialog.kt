/*
 * Supplies the base registration OTP dialog with its binding's inflate function and a lambda that
 * packs the binding's views into OtpViews by position, so the argument order must match that
 * constructor.
 */
package io.mbc.app.ui.sign.up.otp

import a8.OtpBinding

import io.mbc.presentation.ui.registration.otp.RegistrationOtpDialog

import me.OtpViews

class MbcRegistrationOtpDialog : RegistrationOtpDialog<OtpBinding>(
    OtpBinding::inflate,
    { binding ->
        binding.run {
            OtpViews(
                backButton,
                codeView,
                hintLabel,
                titleLabel,
                recoverButton,
                contentLayout,
                hintMessageLabel,
                recoveryLabel,
                forgotLabel,
                errorLabel,
            )
        }
    },
) {
    companion object
}
