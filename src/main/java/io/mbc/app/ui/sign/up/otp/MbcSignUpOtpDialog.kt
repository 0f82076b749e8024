/*
 * Ties the shared one-time-code dialog to one layout by handing the base class the binding's
 * inflate function and a lambda that collects its views into SignUpOtpViews.
 */
package io.mbc.app.ui.sign.up.otp

import databinding.SignUpOtpDialogBinding

import signupotpui.SignUpOtpViews

import io.mbc.presentation.ui.sign.up.otp.SignUpOtpDialog

class MbcSignUpOtpDialog : SignUpOtpDialog<SignUpOtpDialogBinding>(SignUpOtpDialogBinding::inflate, { binding ->
    binding.run {
        // The back control is the view ivBack, passed under the name btnBack. Every other field
        // keeps its binding name.
        SignUpOtpViews(
            tvTitle = tvTitle,
            btnBack = ivBack,
            cvCode = cvCode,
            tvDescription = tvDescription,
            tvInfo = tvInfo,
            clRoot = clRoot,
            tvResend = tvResend,
            btnSubmit = btnSubmit,
            tvDescription2 = tvDescription2,
            tvTimer = tvTimer,
        )
    }
}) {

    companion object

}
