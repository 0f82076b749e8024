/*
 * Tells the Moxy library which presenter fields to fill in a DepositDialog: a list with one
 * MergedPresenterField, built with a null DepositPresenterTag.
 */
package com.brarono.mostbetcash.ui.main.home.deposit

import binders.DepositPresenterTag
import binders.MergedPresenterField
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DepositDialog$$PresentersBinder` : PresenterBinder<DepositDialog>() {
    override fun getPresenterFields(): List<PresenterField<in DepositDialog>> {
        val list = ArrayList<PresenterField<in DepositDialog>>(1)
        list.add(MergedPresenterField(null as DepositPresenterTag?))
        return list
    }
}
