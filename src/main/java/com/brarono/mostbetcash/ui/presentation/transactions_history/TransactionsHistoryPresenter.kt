/*
 * Shows transactions from a start date 30 days before the presenter was created, loaded in pages
 * of 15, along with a balance for the same span. When the first view attaches, the presenter
 * registers itself with the paginator and loads offset 0. That load clears the list and shows
 * progress, and on success it adds the items, sets the paginator fields and requests the balance.
 * loadMore fetches later pages with the same start date, using view-state command objects. All
 * requests run in presenterScope.
 */
package com.brarono.mostbetcash.ui.presentation.transactions_history

import com.brarono.mostbetcash.data.models.TransactionsHistoryResponse
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import extensions.subscribe
import extensions.withLoading
import interactor.HistoryInteractor
import moxy.presenterScope
import pagination.PaginatedPresenter
import pagination.Paginator
import transactionshistory.BalanceLoaded
import transactionshistory.NextPageLoadComplete
import transactionshistory.NextPageLoadError
import transactionshistory.NextPageLoadStart
import transactionshistory.NextPageLoaded
import transactionshistory.TransactionsHistoryView
import java.util.Date

class TransactionsHistoryPresenter(
    private val interactor: HistoryInteractor,
    private val paginator: Paginator,
) : BasePresenter<TransactionsHistoryView>(), PaginatedPresenter {

    /**
     * Thirty days in milliseconds is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000, which is above the
     * Int maximum, so the 30L keeps the arithmetic in Long.
     */
    private var dateStart: Date = Date(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        paginator.dataListener = this

        loadFirstPage()
    }

    override fun getPaginator(): Paginator {
        return paginator
    }

    override fun loadMore(offset: Int) {
        interactor.getTransactionsHistory(offset, dateStart)
            .withLoading(NextPageLoadStart(this), NextPageLoadComplete(this))
            .subscribe(presenterScope, NextPageLoaded(this), NextPageLoadError(this))
    }

    private fun loadFirstPage() {
        interactor.getTransactionsHistory(0, dateStart)
            .withLoading({
                viewState.showProgress()

                viewState.showEmpty(false)
                viewState.clearItems()

                // The paginator is flagged as loading for the whole first request, and the flag is
                // cleared both in the completion block and after success.
                paginator.isLoading = true
            }, {
                viewState.hideProgress()
                viewState.hideRefreshing()

                paginator.isLoading = false
            })
            .subscribe(presenterScope, { transactionHistory: TransactionsHistoryResponse ->
                if (transactionHistory.items.isEmpty()) viewState.showEmpty(true)

                // The balance is requested only after a successful first page, never on error and
                // never from loadMore.
                loadBalance()

                viewState.addItems(transactionHistory.items)

                paginator.nextMaxItems = PAGE_SIZE
                paginator.isLoading = false
                paginator.isEnd = transactionHistory.total
            }, {
                viewState.showError(it)
            })
    }

    private fun loadBalance() {
        // Passes true, then the current time, then dateStart, with both dates formatted by the
        // interactor's date converter.
        interactor.repository.getBalance(
            true,
            interactor.dateConverter.apiDateToString(Date(System.currentTimeMillis())),
            interactor.dateConverter.apiDateToString(dateStart)
        )
            .subscribe(presenterScope, BalanceLoaded(this))
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
