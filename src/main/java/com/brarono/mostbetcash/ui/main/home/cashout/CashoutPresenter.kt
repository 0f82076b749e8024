/*
 * Holds the cashout list state and turns each PresenterAction into repository calls and view
 * commands. onFirstViewAttach shows loading and loads the brands. Pages then arrive as
 * RequestPageAction, which is put on the EventQueue as a LoadPageAction, fetched for the current
 * searchQuery and appended to transactions. Each change to brands or transactions ends in an
 * UpdateListAction, which rebuilds the whole visible list by joining each transaction with its
 * brand. A new query empties transactions and asks the view to reload. Check creation and status
 * checks refresh the list whether they succeed or fail.
 */
package com.brarono.mostbetcash.ui.main.home.cashout

import actions.PresenterAction
import cashoutdomain.CashoutInteractor
import cashoutlist.CashoutItem
import cashoutscreen.CashoutView
import cashoutscreen.CheckTransactionAction
import cashoutscreen.CreateCheckAction
import cashoutscreen.LoadBrandsAction
import cashoutscreen.LoadPageAction
import cashoutscreen.RequestPageAction
import cashoutscreen.SearchQueryAction
import cashoutscreen.UpdateListAction
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import flows.SuspendFlow
import moxy.InjectViewState
import queue.EventQueue
import ru.taltenia.domain.entities.data.CashoutTransactionData
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData

@InjectViewState
class CashoutPresenter(
    @JvmField val cashoutInteractor: CashoutInteractor
) : BasePresenter<CashoutView>() {
    /**
     * Compared with each SearchQueryAction, so an unchanged query does no work; empty means no
     * search, and setEmptyState then gets false.
     */
    @JvmField
    var searchQuery = ""

    /**
     * Every shown transaction needs its brand here: a transaction whose brandId has no match is
     * left out of the list.
     */
    @JvmField
    val brands = ArrayList<CashpointBrandData>()

    /**
     * Accumulates every loaded page and may hold the same id twice; UpdateListAction drops the
     * repeats.
     */
    @JvmField
    val transactions = ArrayList<CashoutTransactionData>()

    @JvmField
    val pipeline = EventQueue(this)

    override fun processEvent(event: ActionEvent) {
        // The event content is cast to PresenterAction; an action that matches no branch below is
        // ignored.
        when (val action = event.content as PresenterAction) {
            is LoadBrandsAction -> {
                val repository = cashoutInteractor.repository
                val job = launch(action, SuspendFlow { emit(repository.getBrands()) })
                job.showProgress = false
                job.subscribe({
                    brands.addAll(it)
                    // A page that came in before the brands had its transactions left out for lack
                    // of a brand; refreshing now shows them.
                    if (transactions.isNotEmpty()) handleEvent(UpdateListAction(0L))
                }, null)
            }
            is SearchQueryAction -> if (searchQuery != action.query) {
                // Clearing the loaded pages keeps pages of the old query out of the new list; the
                // view's reloadList then asks for pages again.
                searchQuery = action.query
                transactions.clear()
                viewState.reloadList()
            }
            // Page requests go through the event queue before being loaded
            is RequestPageAction -> pipeline.events.offer(LoadPageAction(action.page))
            is LoadPageAction -> {
                // Query and page are captured when this action is processed, so the request keeps
                // the query it started with.
                val query = searchQuery
                val page = action.page
                // Each request asks for 50 items, e.g. page 2 with query abc fetches up to 50
                // transactions for abc.
                val job = launch(
                    action,
                    SuspendFlow { emit(cashoutInteractor.repository.getTransactions(query, page, 50)) }
                )
                job.delayMs = 2000L
                job.collect { items ->
                    transactions.addAll(items)
                    // UpdateListAction(0L) rebuilds the list and marks only a transaction whose id
                    // is 0 with the action's text and error.
                    handleEvent(UpdateListAction(0L))
                }
            }
            is UpdateListAction -> {
                // Only the matching transaction keeps the action's text and error
                val content = transactions
                    .distinctBy { it.id }
                    .mapNotNull { transaction ->
                        val brand = brands.firstOrNull { it.brandId == transaction.brandId }
                            ?: return@mapNotNull null
                        val errorResId: Int?
                        val text: String
                        if (transaction.id == action.transactionId) {
                            errorResId = action.errorResId
                            text = action.text
                        } else {
                            text = ""
                            errorResId = null
                        }
                        CashoutItem(
                            transaction,
                            brand,
                            text,
                            errorResId
                        )
                    }

                // Example: transactions with ids 1, 1 and 2, where only the brand of transaction 1
                // is loaded, give a single item.
                viewState.showTransactions(content)
                // An empty list keeps the progress bar visible, e.g. while the brands or the first
                // page are still loading.
                viewState.setProgressVisible(content.isEmpty())
                viewState.setEmptyState(searchQuery.isNotEmpty())
                viewState.hideLoading()
            }
            is CreateCheckAction -> {
                val transaction = action.transaction
                // An empty amount sends no request; the list is rebuilt with the fill_field error
                // on that transaction only.
                if (action.amount.isEmpty()) {
                    handleEvent(UpdateListAction(transaction.id, errorResId = R.string.fill_field))
                } else {
                    val amount = action.amount
                    // Success and failure both send the same UpdateListAction for this
                    // transaction's id, so the list is rebuilt either way.
                    launch(
                        action,
                        SuspendFlow { emit(cashoutInteractor.repository.createCheck(transaction, amount)) },
                        false
                    ).subscribe(
                        { handleEvent(UpdateListAction(action.transaction.id)) },
                        { handleEvent(UpdateListAction(action.transaction.id)) }
                    )
                }
            }
            is CheckTransactionAction -> {
                val transactionId = action.transactionId
                // As with CreateCheckAction, the list is rebuilt after the check whether it
                // succeeds or fails.
                launch(
                    action,
                    SuspendFlow { emit(cashoutInteractor.repository.checkTransaction(transactionId)) },
                    false
                ).subscribe(
                    { handleEvent(UpdateListAction(action.transactionId)) },
                    { handleEvent(UpdateListAction(action.transactionId)) }
                )
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Items appear only once a page and the brands it refers to have both loaded.
        viewState.showLoading()
        handleEvent(LoadBrandsAction)
    }
}
