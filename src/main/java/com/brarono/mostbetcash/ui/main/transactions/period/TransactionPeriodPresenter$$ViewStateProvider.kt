/*
 * Supplies the view state the presenter library uses for TransactionPeriodPresenter, a new
 * TransactionPeriodViewState on each request.
 */
package com.brarono.mostbetcash.ui.main.transactions.period

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import transactionperiod.TransactionPeriodViewState

class `TransactionPeriodPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionPeriodViewState()
    }
}
