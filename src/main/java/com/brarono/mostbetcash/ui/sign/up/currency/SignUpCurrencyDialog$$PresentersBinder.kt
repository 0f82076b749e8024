/*
 * Registers one presenter field for SignUpCurrencyDialog, a PresenterFieldBinder given a null
 * CurrencyPresenterFactory, as the dialog's Moxy presenter binding.
 */
package com.brarono.mostbetcash.ui.sign.up.currency

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinding.CurrencyPresenterFactory
import presenterbinding.PresenterFieldBinder

class `SignUpCurrencyDialog$$PresentersBinder` : PresenterBinder<SignUpCurrencyDialog>() {

    override fun getPresenterFields()
        = mutableListOf<PresenterField<in SignUpCurrencyDialog>>(PresenterFieldBinder(null as CurrencyPresenterFactory?))
}
