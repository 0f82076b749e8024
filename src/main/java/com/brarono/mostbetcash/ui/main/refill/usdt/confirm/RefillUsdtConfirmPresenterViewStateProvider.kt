/*
 * Supplies RefillUsdtConfirmPresenter with a new RefillUsdtConfirmViewState on each call, which
 * the presenter framework places between the presenter and its view.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import usdtconfirm.RefillUsdtConfirmViewState

class `RefillUsdtConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillUsdtConfirmViewState()
    }
}
