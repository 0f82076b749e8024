/*
 * Shows a bottom-sheet dialog for choosing transaction types as a filter. It mirrors the brand
 * dialog: the host listener is resolved on attach. Close, search and apply actions, and type check
 * changes, become events passed to post. Title, subtitle and items from state are bound to the
 * wrapper. A TypesSelectedEffect is forwarded to the host. The binding and wrapper come from the
 * constructor lambdas.
 */
package io.mbc.presentation.ui.main.transaction.filter.type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import connection.ConnectionRetryEvent
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.TypeDialogKey
import typefilter.ApplyClickedEvent
import typefilter.OnActionListener
import typefilter.SearchQueryChangedEvent
import typefilter.TransactionTypeEffect
import typefilter.TransactionTypeState
import typefilter.TransactionTypeViewModel
import typefilter.TransactionTypeWrapper
import typefilter.TypeCheckedEvent
import typefilter.TypesSelectedEffect
import typelist.TransactionTypeAdapter
import viewbinding.ViewBindingType

open class TransactionTypeDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionTypeWrapper
) : BaseViewModelBottomDialog<B, TransactionTypeWrapper, TransactionTypeState, TransactionTypeEffect>(
    inflate,
    TypeDialogKey
) {

    companion object {
        const val TRANSACTION_TYPE_CHECKED_LIST = "transaction_type_checked_list"
    }

    override val viewModel by viewModel<TransactionTypeViewModel>()

    private var listener: OnActionListener? = null
    private var adapter: TransactionTypeAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements OnActionListener and falls back to the
        // activity; if neither implements it, the cast throws ClassCastException.
        listener = (parentFragment as? OnActionListener) ?: requireActivity() as OnActionListener
    }

    override fun onEffect(effect: TransactionTypeEffect) {
        when (effect) {
            is TypesSelectedEffect -> {
                // listener is only set in onAttach, so this !! throws if the effect is handled
                // before attach.
                listener!!.onTransactionTypesSelected(null)
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    open fun onTransactionTypeSelected(type: TransactionData.Type, isChecked: Boolean) {
        // Open so subclasses or the type list can report a toggle; the type and its checked flag
        // travel together in one TypeCheckedEvent.
        post(TypeCheckedEvent(type, isChecked))
    }

    override fun provideViewWrapper(binding: B): TransactionTypeWrapper {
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
            // Every text change posts the whole current query, not just the changed part.
            searchInput.onTextChanged { post(SearchQueryChangedEvent(it)) }
            applyButton.setOnClickListener { post(ApplyClickedEvent) }

            bindState({ it.subtitle }) { subtitleText.text = it }
            bindState({ it.title }) { titleText.text = it }
            // Item lists that arrive while adapter is null are not applied anywhere.
            bindState({ it.items }) {
                adapter?.data = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
