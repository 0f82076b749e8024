/*
 * Shows a bottom-sheet dialog for picking cashpoint brands as a transaction filter. When attached,
 * it finds its host listener. Close, search and apply input, and brand check changes, go to post
 * as events. The state's subtitle, title and items are bound to the wrapper's views, and a
 * BrandsSelectedEffect is passed on to the host. The constructor lambdas supply the view binding
 * and its wrapper, so subclasses choose the layout.
 */
package io.mbc.presentation.ui.main.transaction.filter.brand

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brandfilter.ApplyClickedEvent
import brandfilter.BrandCheckedEvent
import brandfilter.BrandsSelectedEffect
import brandfilter.OnActionListener
import brandfilter.SearchQueryChangedEvent
import brandfilter.TransactionBrandEffect
import brandfilter.TransactionBrandState
import brandfilter.TransactionBrandViewModel
import brandfilter.TransactionBrandWrapper
import brandlist.CashpointBrandAdapter
import connection.ConnectionRetryEvent
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.BrandDialogKey
import viewbinding.ViewBindingType

open class TransactionBrandDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionBrandWrapper
) : BaseViewModelBottomDialog<B, TransactionBrandWrapper, TransactionBrandState, TransactionBrandEffect>(
    inflate,
    BrandDialogKey
) {

    companion object {
        const val BRAND_CHECKED_LIST = "brand_checked_list"
    }

    override val viewModel by viewModel<TransactionBrandViewModel>()

    private var listener: OnActionListener? = null
    private var adapter: CashpointBrandAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is used when it implements OnActionListener; otherwise the activity
        // must, or the cast throws ClassCastException during attach.
        listener = (parentFragment as? OnActionListener) ?: requireActivity() as OnActionListener
    }

    override fun onEffect(effect: TransactionBrandEffect) {
        when (effect) {
            is BrandsSelectedEffect -> {
                // Depends on onAttach having set listener; the !! throws if this effect arrives
                // before attach.
                listener!!.onCashpointBrandSelected(null)
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    open fun onCashpointBrandDataSelected(cashpointBrandData: CashpointBrandData, isChecked: Boolean) {
        // Open hook through which a brand list row reports a check change; the brand and its new
        // checked flag are wrapped in one event.
        post(BrandCheckedEvent(cashpointBrandData, isChecked))
    }

    override fun provideViewWrapper(binding: B): TransactionBrandWrapper {
        return onWrapperProvider(binding)
    }

    override fun onTranslations() {
        with(wrapper) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(wrapper) {
            closeButton.setOnClickListener { dismiss() }
            // Posts the current query on every text change, so filtering follows each keystroke.
            searchInput.onTextChanged { post(SearchQueryChangedEvent(it)) }
            applyButton.setOnClickListener { post(ApplyClickedEvent) }

            // Each bindState takes a selector on the state and a block that writes the selected
            // value into a view.
            bindState({ it.subtitle }) { subtitleText.text = it }
            bindState({ it.title }) { titleText.text = it }
            bindState({ it.items }) {
                // The safe call drops the item list while adapter is null.
                adapter?.data = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
