/*
 * Gives Moxy a new DepositAmountViewState each time getViewState is called for
 * DepositAmountPresenter.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.amount

import depositamount.DepositAmountViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepositAmountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DepositAmountViewState()
    }

}
