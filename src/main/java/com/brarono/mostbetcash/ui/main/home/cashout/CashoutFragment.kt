/*
 * Shows the paged, searchable list of cashout transactions and is the view that CashoutPresenter
 * drives. In onViewCreated it wires the search field and builds the adapter and layout manager.
 * Each text change goes to the presenter as a SearchQueryAction. The PageLoader is built later, on
 * the first showLoadingAt, and each page it asks for goes back to the presenter as a
 * RequestPageAction. The presenter answers through showTransactions, setProgressVisible and
 * setEmptyState, and opens the details, info and amount dialogs through the show methods, each of
 * which passes its values as dialog arguments.
 */
package com.brarono.mostbetcash.ui.main.home.cashout

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.CashoutBinding
import builders.PageLoaderBuilder
import cashoutadapter.CashoutAdapter
import cashoutamount.CashoutAmountDialog
import cashoutevents.CashoutEventListener
import cashoutinfo.CashoutInfoDialog
import cashoutlist.CashoutItem
import cashoutlist.EventDetailsView
import cashoutscreen.CashoutView
import cashoutscreen.RequestPageAction
import cashoutscreen.SearchQueryAction
import com.bumptech.glide.e_2
import com.google.android.material.datepicker.p_2
import com.brarono.mostbetcash.R
import dialogs.DialogExtensions
import eventdetails.EventDetailsDialog
import eventdetails.EventDetailsListener
import fragment.BaseFragment
import injection.AppInjector
import loaders.PageLoader
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import tuples.KeyValuePair

class CashoutFragment :
    BaseFragment<CashoutBinding>(CashoutBinding::bind), CashoutView, EventDetailsView,
    CashoutEventListener, EventDetailsListener {
    lateinit var navigator: AppRouter

    /**
     * Null until onViewCreated, so a showTransactions call before then does nothing.
     */
    @JvmField
    var adapter: CashoutAdapter? = null

    /**
     * Null until onViewCreated; while it is null, showLoadingAt builds no loader and shows
     * nothing.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @InjectPresenter
    lateinit var presenter: CashoutPresenter

    /**
     * Built by the first showLoadingAt that finds a layout manager, then reused for every later
     * show, hide and reload.
     */
    @JvmField
    var loader: PageLoader? = null

    /**
     * Picks the stub for an empty list: the search stub when a query is active (the presenter
     * passes searchQuery.isNotEmpty()), the sad stub otherwise.
     */
    override fun setEmptyState(isSearch: Boolean) {
        val views = binding
        if (isSearch) {
            views.imageViewImage.setImageResource(R.drawable.ic_circle_search_mbc)
            views.textViewTitle.setText(R.string.cashout_stub_title_search)
            views.textViewSubtitle.setText(R.string.cashout_stub_subtitle_search)
        } else {
            views.imageViewImage.setImageResource(R.drawable.ic_circle_sad_mbc)
            views.textViewTitle.setText(R.string.cashout_stub_title_empty)
            views.textViewSubtitle.setText(R.string.cashout_stub_subtitle_empty)
        }
    }

    override fun showEventDetails(action: PresenterAction) {
        DialogExtensions.showDialog(EventDetailsDialog().apply {
            // The whole action is passed under the key event for EventDetailsDialog to read.
            arguments = e_2.e(KeyValuePair("event", action))
        }, childFragmentManager)
    }

    override fun showTransactions(transactions: List<CashoutItem>) {
        adapter?.set(transactions)
    }

    override fun hideLoader() {
        loader?.hide()
    }

    override fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showLoadingAt(itemPosition: Int) {
        val layoutManager = this.layoutManager
        // The loader can only be built once the list has its layout manager
        if (loader == null && layoutManager != null) {
            val builder = PageLoaderBuilder(5)
            builder.recyclerView = binding.list
            builder.layoutManager = layoutManager
            builder.itemPosition = itemPosition
            loader = builder.build()
        }
        val loader = this.loader
        // Returning while the loader is showing stops a second show call from registering another
        // page callback.
        if (loader?.isShowing == true) {
            return
        }
        // The loader reports the page it wants; the presenter queues it as a LoadPageAction, which
        // fetches up to 50 transactions for the current query.
        loader?.show { presenter.handleEvent(RequestPageAction(it)) }
    }

    override fun showCashoutInfo(amount: Double, currency: String) {
        DialogExtensions.showDialog(CashoutInfoDialog().apply {
            arguments = e_2.e(
                KeyValuePair("amount", amount),
                KeyValuePair("currency", currency)
            )
        }, childFragmentManager)
    }

    /**
     * Called by the presenter after a new query has cleared its transactions; hiding and then
     * showing the loader makes it ask for pages again, now fetched with the new query.
     */
    override fun reloadList() {
        loader?.hide()
        loader?.show { presenter.handleEvent(RequestPageAction(it)) }
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the router is already set when the base class's
        // onAttach runs.
        navigator = AppInjector.getInstance().appComponent().homeComponent().cashoutModule.value.component().router
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        views.buttonRetry.setOnClickListener(p_2(15, this))
        views.buttonSearch.setOnClickListener { views.editText.requestFocus() }
        // Clearing fires the text watcher below, so an emptied field sends an empty
        // SearchQueryAction and, if a query was set, reloads the unfiltered list.
        views.buttonClear.setOnClickListener { views.editText.text.clear() }
        // Sent on every change; the presenter ignores a query equal to its current one, so
        // identical text causes no reload.
        textChanges(views.editText).observe { presenter.handleEvent(SearchQueryAction(it.toString())) }

        // The fragment itself is the adapter's listener, so actions from items arrive in
        // onEventSelected.
        val adapter = CashoutAdapter(this)
        this.adapter = adapter
        views.list.adapter = adapter
        // Stored as well as set on the list because showLoadingAt needs it to build the
        // PageLoader.
        val layoutManager = LinearLayoutManager(requireContext())
        this.layoutManager = layoutManager
        views.list.layoutManager = layoutManager
    }

    override fun onEventSelected(action: PresenterAction) {
        // The presenter's processEvent picks the branch by the action's type, e.g.
        // CreateCheckAction or CheckTransactionAction.
        presenter.handleEvent(action)
    }

    override fun showAmountDialog(amount: Double, currency: String) {
        // Passes the same arguments under the same keys as showCashoutInfo, but opens
        // CashoutAmountDialog.
        DialogExtensions.showDialog(CashoutAmountDialog().apply {
            arguments = e_2.e(
                KeyValuePair("amount", amount),
                KeyValuePair("currency", currency)
            )
        }, childFragmentManager)
    }

    companion object {
        const val defaultIndex = 0
    }
}
