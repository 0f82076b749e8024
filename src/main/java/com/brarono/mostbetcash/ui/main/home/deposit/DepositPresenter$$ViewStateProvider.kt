/*
 * Supplies a new DepositViewState, Moxy's view state object for the deposit presenter's view.
 */
package com.brarono.mostbetcash.ui.main.home.deposit

import depositscreen.DepositViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepositPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DepositViewState()
}
