/*
 * Ties the shared currency picker dialog to one layout. The base class gets the binding's inflate
 * function and a lambda that bundles the title, close icon, search field, empty-state text and
 * list into SignUpCurrencyViews.
 */
package io.mbc.app.ui.sign.up.currency

import signupcurrencyui.SignUpCurrencyViews

import databinding.SignUpCurrencyDialogBinding

import io.mbc.presentation.ui.sign.up.currency.SignUpCurrencyDialog

class MbcSignUpCurrencyDialog : SignUpCurrencyDialog<SignUpCurrencyDialogBinding>(SignUpCurrencyDialogBinding::inflate, { binding ->
    binding.run {
        SignUpCurrencyViews(
            tvTitle = tvTitle,
            ivClose = ivClose,
            tietSearch = tietSearch,
            tvEmpty = tvEmpty,
            recycler = recycler,
        )
    }
}) {

    companion object

}
