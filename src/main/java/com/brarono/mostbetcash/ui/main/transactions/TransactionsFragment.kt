/*
 * Shows the transaction history screen: a toolbar with a drawer icon and menu, a search field, a
 * period footer, a paged RecyclerView and stub panels for empty results. onViewCreated wires up
 * listeners that carry this fragment or its binding, and their actions reach the presenter through
 * dispatchEvent. The presenter answers through the view methods, which fill in text, submit lists
 * and open dialogs. adapter, layoutManager and paginator exist only between onViewCreated and
 * onDestroyView, so paging can start only while a view is present.
 */
package com.brarono.mostbetcash.ui.main.transactions

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import clickhandlers.PeriodClickListener
import clicks.ClickListener
import com.google.android.gms.internal.measurement.o0_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.transactions.period.TransactionPeriodDialog
import components.TransactionsComponentImpl
import databinding.FragmentTransactionsBinding
import fragments.BaseFragment
import handlers.MenuItemHandler
import injection.Injector
import listeners.TransactionsItemClickListener
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import pager.Paginator
import paging.PaginatorBuilder
import periodpicker.TransactionPeriodView
import providers.TransactionsComponentFactory
import rewards.RewardDetailsDialog
import ru.taltenia.domain.entities.data.transaction.TransactionRewardData
import touch.TouchListener
import transactionslist.TransactionsAdapter
import transactionslist.TransactionsNavigator
import transactionsview.TransactionsBinder
import transactionsview.TransactionsFocusListener
import transactionsview.TransactionsMenuListener
import transactionsview.TransactionsPagingListener
import transactionsview.TransactionsView
import views.ViewUtils
import java.util.Calendar

class TransactionsFragment : BaseFragment(TransactionsBinder), TransactionsView, TransactionsNavigator, TransactionPeriodView {

    /**
     * Taken in onAttach from a component that the factory creates anew on each attach.
     */
    var router: AppRouter? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView; while it is null, initPaginator
     * builds nothing.
     */
    var layoutManager: LinearLayoutManager? = null
    var adapter: TransactionsAdapter? = null
    @InjectPresenter
    lateinit var presenter: TransactionsPresenter

    /**
     * Built by the first initPaginator call made while a layout manager exists, then reused. It is
     * reset to null in onDestroyView, so a new view gets a new paginator.
     */
    var paginator: Paginator? = null
    var searchMode = false

    override fun onAttach(context: Context) {
        router = ((Injector.get().appComponent().transactionsComponent.value as TransactionsComponentFactory).create() as TransactionsComponentImpl).router
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The references are cleared before super, so none of them outlive the destroyed
        // RecyclerView.
        adapter = null
        paginator = null
        layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bindings = viewBinding as FragmentTransactionsBinding

        // DRAWER
        val toolbar = bindings.toolbar
        toolbar.navigationIcon = o0_2.n(requireContext(), R.drawable.ic_menu)
        toolbar.setNavigationOnClickListener(ClickListener(2, this))

        // MENU
        toolbar.inflateMenu(R.menu.menu_transactions_history)

        val menuItemHandler = MenuItemHandler()
        toolbar.setOnMenuItemClickListener(TransactionsMenuListener(menuItemHandler, this))

        val searchInput = bindings.searchInput
        searchInput.onFocusChangeListener = TransactionsFocusListener(bindings, this)
        observeText(searchInput).listen(androidx.lifecycle.k1_2(12, bindings, this))

        bindings.clearSearchButton.setOnClickListener(ClickListener(3, bindings))

        val periodItemHandler = MenuItemHandler()
        bindings.footerText.setOnClickListener(PeriodClickListener(periodItemHandler, this, 1))

        // The label text and the label icon share one click listener, so tapping either one does
        // the same thing.
        val views = arrayOf<View>(bindings.labelIcon)
        val labelViews = arrayListOf<View>(bindings.labelText)
        labelViews.addAll(views)
        val itemClickListener = TransactionsItemClickListener(13, this, bindings)
        for (labelView in labelViews) {
            labelView.setOnClickListener(itemClickListener)
        }

        val transactionsAdapter = TransactionsAdapter(this)
        adapter = transactionsAdapter

        val recyclerView = bindings.transactionsList
        recyclerView.adapter = transactionsAdapter
        // With no item animator, newly submitted lists appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setOnTouchListener(TouchListener(1, bindings))
        val linearLayoutManager = LinearLayoutManager(requireContext())
        layoutManager = linearLayoutManager
        recyclerView.layoutManager = linearLayoutManager
    }

    override fun dispatchEvent(action: PresenterAction) {
        presenter.sendAction(action)
    }

    override fun stopPaging() {
        paginator?.stop()
    }

    override fun initPaginator(remainingItemsCount: Int) {
        val layoutManager = this.layoutManager
        // The paginator is built only once. remainingItemsCount is fixed when it is built, so a
        // later call with another count does not change it.
        if (paginator == null && layoutManager != null) {
            val builder = PaginatorBuilder(5)
            builder.recyclerView = (viewBinding as FragmentTransactionsBinding).transactionsList
            builder.layoutManager = layoutManager
            builder.remainingItemsCount = remainingItemsCount
            paginator = builder.build()
        }

        val paginator = this.paginator
        // A paginator that is already loading is not started again.
        if (paginator != null && paginator.isLoading) {
            return
        }
        // The start listener gets code 1 here, while restartPaging uses code 0.
        paginator?.start(TransactionsPagingListener(this, 1))
    }

    override fun setLabel(text: String) {
        (viewBinding as FragmentTransactionsBinding).labelText.text = text
    }

    override fun setPeriodText(text: String) {
        (viewBinding as FragmentTransactionsBinding).periodText.text = text
    }

    override fun setFooterText(text: String) {
        (viewBinding as FragmentTransactionsBinding).footerText.text = text
    }

    override fun restartPaging() {
        // Both calls do nothing if no paginator has been built yet.
        paginator?.stop()
        paginator?.start(TransactionsPagingListener(this, 0))
    }

    override fun showTransactions(list: List<Any>?) {
        // A null list is passed on to the adapter unchanged.
        adapter?.submitItems(list)

        val bindings = viewBinding as FragmentTransactionsBinding
        // The extra call on the list runs only when the search field has focus, holds text and the
        // result is not empty. For example, a focused but empty search field skips it.
        if (bindings.searchInput.hasFocus()) {
            if (bindings.searchInput.text?.any() == true && !list.isNullOrEmpty()) {
                com.bumptech.glide.d_2.o0(bindings.transactionsList)
            }
        }
    }

    override fun showRewardDetails(transactionRewardData: TransactionRewardData, currency: String) {
        val dialog = RewardDetailsDialog()
        dialog.arguments = com.bumptech.glide.e_2.e(
                Pair("transaction_reward_data", transactionRewardData),
                Pair("currency", currency)
        )
        // Passing childFragmentManager makes the dialog belong to this fragment, not to the
        // activity.
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    override fun showEmptyStub(show: Boolean) {
        (viewBinding as FragmentTransactionsBinding).apply {
            // Both stub methods share stubContainer: whichever one runs last with true sets the
            // image and texts, and calling either with false hides the shared panel.
            stubContainer.visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                stubImage.setImageResource(R.drawable.ic_circle_sad_mbc)
                stubTitle.setText(R.string.transaction_stub_title)
                stubSubtitle.setText(R.string.transaction_stub_subtitle)
            }
        }
    }

    override fun showSearchStub(show: Boolean) {
        (viewBinding as FragmentTransactionsBinding).apply {
            stubContainer.visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                stubImage.setImageResource(R.drawable.ic_circle_search_mbc)
                stubTitle.setText(R.string.transaction_search_stub_title)
                stubSubtitle.setText(R.string.transaction_search_stub_subtitle)
            }
        }
    }

    override fun showPeriodDialog(startDate: Calendar, endDate: Calendar) {
        val dialog = TransactionPeriodDialog()
        // Start and end dates go in as Calendar values under "date_start" and "date_end".
        dialog.arguments = com.bumptech.glide.e_2.e(
                Pair("date_start", startDate),
                Pair("date_end", endDate)
        )
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    override fun setBalanceText(text: String) {
        (viewBinding as FragmentTransactionsBinding).balanceText.text = text
    }

    override fun setMenuHighlighted(hightlight: Boolean) {
        (viewBinding as FragmentTransactionsBinding).apply {
            // Swaps between the plain and the highlighted menu drawable; onViewCreated starts with
            // the plain one.
            toolbar.navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    if (hightlight) R.drawable.ic_menu_hightlighted
                    else R.drawable.ic_menu
            )
        }
    }

    override fun setTitle(text: String) {
        (viewBinding as FragmentTransactionsBinding).titleText.text = text
    }
}
