/*
 * Supplies Moxy with a new TransactionsViewState each time a view state is requested for this
 * presenter.
 */
package com.brarono.mostbetcash.ui.main.transactions

import lj.TransactionsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TransactionsViewState()
}
