/*
 * Supplies the view state the presenter library uses for TransactionReportPresenter, a new
 * TransactionReportViewState on each request.
 */
package com.brarono.mostbetcash.ui.main.transactions.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import transactionreport.TransactionReportViewState

class `TransactionReportPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionReportViewState()
    }
}
