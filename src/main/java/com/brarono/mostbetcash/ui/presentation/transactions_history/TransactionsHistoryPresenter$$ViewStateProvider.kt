/*
 * Supplies Moxy with a new TransactionsHistoryViewState whenever it needs the view state for the
 * transactions history presenter.
 */
package com.brarono.mostbetcash.ui.presentation.transactions_history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import transactionshistory.TransactionsHistoryViewState

open class `TransactionsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionsHistoryViewState()
    }
}
