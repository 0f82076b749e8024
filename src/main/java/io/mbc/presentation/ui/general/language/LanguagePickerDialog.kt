/*
 * Shows a searchable bottom-sheet list of languages and hands the picked one back to its host.
 * Typing in the search field posts LanguageSearchChanged to the view model. The view model's state
 * then drives both the clear button's visibility and the adapter's items. Row taps reach
 * onLanguageSelected, because the item delegate is given this dialog; that method dismisses the
 * dialog and forwards the LanguageData to the OnActionListener resolved in onAttach.
 */
package io.mbc.presentation.ui.general.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import adapter.DelegationAdapter
import connection.ConnectionRetryEvent
import decoration.SpacingItemDecoration
import di.AppContainer
import diff.ItemDiffCallback
import languagedelegate.LanguageItemDelegate
import languagelist.LanguageAdapter

import languagepicker.LanguagePickerEffect
import languagepicker.LanguagePickerViewModel
import languagepicker.LanguagePickerWrapper
import languagepicker.LanguageSearchChanged
import languagepicker.OnActionListener

import translations.LanguagePickerClear
import translations.LanguagePickerScreen
import translations.LanguagePickerSearchHint
import translations.LanguagePickerTitle

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

open class LanguagePickerDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> LanguagePickerWrapper
) : BaseViewModelBottomDialog<B, LanguagePickerEffect, LanguagePickerViewModel, LanguagePickerWrapper>(
    inflate,
    LanguagePickerScreen
) {
    override val viewModel: LanguagePickerViewModel by viewModels(
        factoryProducer = {
            ViewModelProvider.NewInstanceFactory()
        }
    )

    /**
     * lateinit and set in onAttach, so onLanguageSelected only works once the dialog is attached.
     */
    private lateinit var listener: OnActionListener
    private var adapter: LanguageAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred when it implements OnActionListener. Otherwise the
        // activity is cast, which throws ClassCastException if it does not implement the
        // interface, so one of the two hosts must.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onEffect(effect: LanguagePickerEffect) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getWrapper()) {
            closeButton.setOnClickListener { dismiss() }
            connect(searchInput).onTextChanged { post(LanguageSearchChanged(it)) }
            clearButton.setOnClickListener { searchInput.text?.clear() }

            AppContainer.settings.javaClass

            // Passing this dialog to the delegate is how row clicks reach onLanguageSelected. The
            // adapter is also kept in a field so the state binding below can push new lists into
            // it.
            adapter = DelegationAdapter(ItemDiffCallback(2), listOf(LanguageItemDelegate(this@LanguagePickerDialog))).also(recyclerView::setAdapter)
            recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), 6))
            // The clear button shows only while the state reports a query; otherwise it is GONE
            // and takes no space in the layout.
            bindState({ it.hasQuery }, { clearButton.visibility = if (it) View.VISIBLE else View.GONE })
            bindState({ it.languages }, { adapter?.setItems(it) })
        }
    }

    override fun onTranslations() {
        with(getWrapper()) {
            title.text = get(LanguagePickerTitle)
            searchInput.hint = get(LanguagePickerSearchHint)
            clearButton.text = get(LanguagePickerClear)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): LanguagePickerWrapper {
        return onWrapperProvider.invoke(binding)
    }

    open fun onLanguageSelected(languageData: LanguageData) {
        dismiss()
        listener.onLanguageSelected(languageData)
    }
}
