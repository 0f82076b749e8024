/*
 * Ties the shared sign-up success dialog to one layout by passing the binding's inflate function
 * and a lambda that bundles vConfirm, tvDescription and tvSuccess into SignUpSuccessViews.
 */
package io.mbc.app.ui.sign.up.success

import databinding.SignUpSuccessDialogBinding

import signupsuccessui.SignUpSuccessViews

import io.mbc.presentation.ui.sign.up.success.SignUpSuccessDialog

class MbcSignUpSuccessDialog : SignUpSuccessDialog<SignUpSuccessDialogBinding>(SignUpSuccessDialogBinding::inflate, { binding ->
    binding.run {
        SignUpSuccessViews(
            vConfirm = vConfirm,
            tvDescription = tvDescription,
            tvSuccess = tvSuccess,
        )
    }
}) {

    companion object

}
