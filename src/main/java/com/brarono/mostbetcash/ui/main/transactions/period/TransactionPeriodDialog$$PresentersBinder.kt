/*
 * Supplies the presenter field list for TransactionPeriodDialog, so the presenter library knows
 * which presenter to create and attach to the dialog.
 */
package com.brarono.mostbetcash.ui.main.transactions.period

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterbinding.DialogPresenterField
import presenterbinding.PeriodPresenterFieldKey

class `TransactionPeriodDialog$$PresentersBinder` : PresenterBinder<TransactionPeriodDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionPeriodDialog>> {
        val list = ArrayList<PresenterField<in TransactionPeriodDialog>>(1)
        // One DialogPresenterField is registered, built with a null PeriodPresenterFieldKey, and
        // the list is sized for exactly that entry.
        list.add(DialogPresenterField(null as PeriodPresenterFieldKey?))
        return list
    }
}
