package com.brarono.mostbetcash.ui.main.refill.usdt.amount

import ij.RefillUsdtAmountViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new RefillUsdtAmountViewState, which records the view commands of
 * RefillUsdtAmountPresenter.
 */
class `RefillUsdtAmountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RefillUsdtAmountViewState()
}
