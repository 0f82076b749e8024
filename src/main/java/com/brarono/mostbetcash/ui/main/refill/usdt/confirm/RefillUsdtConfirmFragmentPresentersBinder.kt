/*
 * Gives the presenter framework the list of presenter fields for RefillUsdtConfirmFragment, which
 * holds a single PresenterFieldBinder.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.confirm

import binders.PresenterFieldBinder
import binders.RefillUsdtConfirmFieldMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RefillUsdtConfirmFragment$$PresentersBinder` : PresenterBinder<RefillUsdtConfirmFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RefillUsdtConfirmFragment>> {
        // The capacity of 1 matches the fragment's one @InjectPresenter field.
        val list = ArrayList<PresenterField<in RefillUsdtConfirmFragment>>(1)
        list.add(PresenterFieldBinder(null as RefillUsdtConfirmFieldMarker?))
        return list
    }
}
