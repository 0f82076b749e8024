/*
 * Ties the shared sign-up dialog to one layout. The base class gets the binding's inflate function
 * and a lambda that gathers the binding's views into SignUpViews. onTranslations then sets the
 * label of btnSignUp, a view that is not part of that bundle.
 */
package io.mbc.app.ui.sign.up

import signupui.SignUpViews

import databinding.SignUpDialogBinding

import translations.TranslationKeys

import io.mbc.presentation.ui.sign.up.SignUpDialog

class MbcSignUpDialog : SignUpDialog<SignUpDialogBinding>(SignUpDialogBinding::inflate, { binding ->
    binding.run {
        SignUpViews(
            ivClose = ivClose,
            tilCurrency = tilCurrency,
            tietCurrency = tietCurrency,
            tilPhone = tilPhone,
            tietPhone = tietPhone,
            tilEmailCode = tilEmailCode,
            tietEmailCode = tietEmailCode,
            tilPassword = tilPassword,
            tietPassword = tietPassword,
            llLinks = llLinks,
            ivLogo = ivLogo,
            tvType = tvType,
            clRoot = clRoot,
            tvContactHint = tvContactHint,
            btnSubmit = btnSubmit,
            tvTerms = tvTerms,
            tvContactType = tvContactType,
            ivContactType = ivContactType,
            tvContact = tvContact,
        )
    }
}) {

    companion object

    override fun onTranslations() {
        // The base translations run first, so the text set below is the last one applied to
        // btnSignUp in this call.
        super.onTranslations()

        with(binding) {
            // get looks up the text for the register key. btnSubmit is handed to the base class
            // through SignUpViews, while btnSignUp is only set here.
            btnSignUp.text = get(TranslationKeys.register)
        }
    }

}
