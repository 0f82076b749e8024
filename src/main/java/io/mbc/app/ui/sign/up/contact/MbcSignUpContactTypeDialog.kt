/*
 * Ties the shared contact-type picker dialog to one layout by passing the binding's inflate
 * function and a lambda that packs the title, close icon and list into SignUpContactTypeViews.
 */
package io.mbc.app.ui.sign.up.contact

import signupcontactui.SignUpContactTypeViews

import databinding.SignUpContactTypeDialogBinding

import io.mbc.presentation.ui.sign.up.contact.SignUpContactTypeDialog

class MbcSignUpContactTypeDialog : SignUpContactTypeDialog<SignUpContactTypeDialogBinding>(SignUpContactTypeDialogBinding::inflate, { binding ->
    binding.run {
        SignUpContactTypeViews(
            tvTitle = tvTitle,
            ivClose = ivClose,
            recycler = recycler,
        )
    }
}) {

    companion object

}
