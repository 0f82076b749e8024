/*
 * Supplies Moxy with the single presenter field to bind on RefillUsdtAmountFragment, a
 * PresenterFieldBinder built from a null UsdtAmountFieldTag.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.amount

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import xg.PresenterFieldBinder
import xg.UsdtAmountFieldTag

class `RefillUsdtAmountFragment$$PresentersBinder` : PresenterBinder<RefillUsdtAmountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RefillUsdtAmountFragment>> {
        return mutableListOf<PresenterField<in RefillUsdtAmountFragment>>().apply {
            add(PresenterFieldBinder(null as UsdtAmountFieldTag?))
        }
    }
}
