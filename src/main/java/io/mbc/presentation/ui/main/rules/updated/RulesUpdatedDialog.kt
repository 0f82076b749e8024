/*
 * Shows a bottom dialog listing updated rules, driven by RulesUpdatedViewModel. The base dialog
 * inflates the binding, and the provider passed to the constructor turns it into the wrapper whose
 * views this class fills. The items in the state flow through bindState into a RulesAdapter, which
 * is updated by a diff. The confirm button posts ConfirmEvent, and the view model answers with
 * DismissEffect to close the dialog. The adapter reference is held only between onViewCreated and
 * onDestroyView.
 */
package io.mbc.presentation.ui.main.rules.updated

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import binding.ViewBindingType
import connection.ConnectionRetryEvent
import decoration.SpacingItemDecoration
import delegates.AdapterDelegateEntry
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import rulelist.RulesListAdapter
import rulesadapter.RuleItemDelegate
import rulesadapter.RulesAdapter
import rulesupdated.ConfirmEvent
import rulesupdated.DismissEffect
import rulesupdated.RulesUpdatedEffect
import rulesupdated.RulesUpdatedState
import rulesupdated.RulesUpdatedViewModel
import rulesupdated.RulesUpdatedWrapper
import translations.RulesUpdatedConfirm
import translations.RulesUpdatedScreen
import translations.RulesUpdatedTitle
import viewmodel.ViewModelFactory

open class RulesUpdatedDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> RulesUpdatedWrapper
) : BaseViewModelBottomDialog<B, RulesUpdatedWrapper, RulesUpdatedState, RulesUpdatedEffect>(inflate, RulesUpdatedScreen) {
    override val viewModel: RulesUpdatedViewModel by viewModels { ViewModelFactory }
    /**
     * Kept so the state callback can reach the adapter after setup, and cleared in onDestroyView
     * so it does not outlive the view.
     */
    private var adapter: RulesListAdapter? = null

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Cancelling is turned off, so back presses and outside touches do not close the
            // dialog; it closes through DismissEffect.
            isCancelable = false
        }

    override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getWrapper()) {
            // bind adapter
            val rulesAdapter = RulesAdapter(listOf(AdapterDelegateEntry(RuleItemDelegate, 0, 3)))
            adapter = rulesAdapter
            list.adapter = rulesAdapter

            // add item decoration
            list.addItemDecoration(SpacingItemDecoration(requireContext(), 6))

            // add listeners
            confirmButton.setOnClickListener { post(ConfirmEvent) }

            // bind to state
            bindState({ it.items }) { items ->
                getWrapper().list.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                // The list and its divider are shown or hidden together; with an empty list both
                // are GONE.
                getWrapper().divider.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                adapter?.let { currentAdapter ->
                    // Diff against the shown items, then replace them
                    val currentItems = currentAdapter.items
                    val diffCallback = currentAdapter.diffCallback
                    // oldItems is the same list object as the adapter's items, so it must stay
                    // unchanged until calculateDiff has run; clearing it first would make the diff
                    // see an empty old list.
                    diffCallback.oldItems = currentItems
                    diffCallback.newItems = items
                    DiffUtil.calculateDiff(diffCallback)
                        .dispatchUpdatesTo(AdapterListUpdateCallback(currentAdapter))
                    // The backing list is replaced only after the updates are dispatched, so that,
                    // for example, going from three items to one reports the removals against the
                    // old three and then leaves one item.
                    currentItems.clear()
                    currentItems.addAll(items)
                }
            }
        }
    }

    override fun onTranslations() {
        with(getWrapper()) {
            title.text = get(RulesUpdatedTitle)
            confirmButton.text = get(RulesUpdatedConfirm)
        }
    }

    override fun onDestroyView() {
        // With the reference gone, adapter?.let skips any state update that arrives while no view
        // exists.
        adapter = null
        super.onDestroyView()
    }

    override fun onEffect(effect: RulesUpdatedEffect) {
        // DismissEffect is the only effect handled, and it simply closes the dialog.
        when (effect) {
            is DismissEffect -> dismiss()
        }
    }

}
