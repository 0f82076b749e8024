/*
 * Gives Moxy a new DepositClientViewState each time getViewState is called for
 * DepositClientPresenter.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.client

import depositclient.DepositClientViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepositClientPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DepositClientViewState()
    }

}
