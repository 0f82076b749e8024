/*
 * Gives Moxy the presenter fields to inject into ViolationDialog, here a single
 * PresenterFieldBinder built with null.
 */
package com.brarono.mostbetcash.ui.main.violation

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import xg.PresenterFieldBinder

class `ViolationDialog$$PresentersBinder` : PresenterBinder<ViolationDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ViolationDialog>> {
        return mutableListOf(
            PresenterFieldBinder(null),
        )
    }
}
