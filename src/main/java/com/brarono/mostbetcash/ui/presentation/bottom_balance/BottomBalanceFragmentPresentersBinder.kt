/*
 * Lists the presenter fields Moxy injects into BottomBalanceFragment, here a single
 * BottomBalanceFieldItem entry.
 */
package com.brarono.mostbetcash.ui.presentation.bottom_balance

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uj.BottomBalanceFieldItem

class `BottomBalanceFragment$$PresentersBinder` : PresenterBinder<BottomBalanceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BottomBalanceFragment>> {
        return mutableListOf(
            BottomBalanceFieldItem(),
        )
    }
}
