/*
 * Gives Moxy a new BottomBalanceViewState for BottomBalancePresenter, which holds view commands
 * while no fragment is attached.
 */
package com.brarono.mostbetcash.ui.presentation.bottom_balance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import uj.BottomBalanceViewState

class `BottomBalancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BottomBalanceViewState()
    }
}
