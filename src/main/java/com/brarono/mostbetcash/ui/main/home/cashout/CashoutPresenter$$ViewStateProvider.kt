/*
 * Supplies a new CashoutViewState, Moxy's view state object for the cashout presenter's view.
 */
package com.brarono.mostbetcash.ui.main.home.cashout

import cashoutscreen.CashoutViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CashoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CashoutViewState()
}
