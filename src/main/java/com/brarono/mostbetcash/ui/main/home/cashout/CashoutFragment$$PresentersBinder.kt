/*
 * Tells the Moxy library which presenter fields to fill in a CashoutFragment: a list with one
 * MergedPresenterField, built with a null CashoutPresenterTag.
 */
package com.brarono.mostbetcash.ui.main.home.cashout

import binders.CashoutPresenterTag
import binders.MergedPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CashoutFragment$$PresentersBinder` : PresenterBinder<CashoutFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CashoutFragment>> {
        val list = ArrayList<PresenterField<in CashoutFragment>>(1)
        list.add(MergedPresenterField(null as CashoutPresenterTag?))
        return list
    }
}
