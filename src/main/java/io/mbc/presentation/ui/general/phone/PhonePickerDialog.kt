/*
 * Shows a searchable bottom-sheet list of phone entries and returns the chosen PhoneData to its
 * host. Search text goes to the view model as PhoneSearchChanged events. The view model's state
 * sets the list contents and whether the clear button shows. PhoneListAdapter receives this
 * dialog, so row taps call onPhoneSelected, which notifies the OnActionListener found in onAttach
 * and then dismisses. The adapter field is cleared in onDestroy.
 */
package io.mbc.presentation.ui.general.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import connection.ConnectionRetryEvent
import decoration.SpacingItemDecoration
import di.AppContainer
import phoneadapter.PhoneListAdapter
import phonelist.PhoneAdapter

import phonepicker.OnActionListener
import phonepicker.PhonePickerEffect
import phonepicker.PhonePickerViewModel
import phonepicker.PhonePickerWrapper
import phonepicker.PhoneSearchChanged

import translations.PhonePickerClear
import translations.PhonePickerScreen
import translations.PhonePickerSearchHint
import translations.PhonePickerTitle

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

open class PhonePickerDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> PhonePickerWrapper
) : BaseViewModelBottomDialog<B, PhonePickerEffect, PhonePickerViewModel, PhonePickerWrapper>(
    inflate,
    PhonePickerScreen
) {
    override val viewModel: PhonePickerViewModel by viewModels(
        factoryProducer = {
            ViewModelProvider.NewInstanceFactory()
        }
    )

    private lateinit var listener: OnActionListener
    /**
     * Nullable so that onDestroy can drop it; the state binding uses a safe call, so list updates
     * arriving after that are skipped.
     */
    private var adapter: PhoneAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the host: the parent fragment if it implements OnActionListener, otherwise the
        // activity, whose cast throws if it does not implement the interface.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onEffect(effect: PhonePickerEffect) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getWrapper()) {
            closeButton.setOnClickListener { dismiss() }
            connect(searchInput).onTextChanged { post(PhoneSearchChanged(it)) }
            clearButton.setOnClickListener { searchInput.text?.clear() }

            AppContainer.settings.javaClass

            adapter = PhoneListAdapter(this@PhonePickerDialog).also(recyclerView::setAdapter)
            recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), 6))
            // The clear button is visible only while the state reports a query; GONE frees its
            // space otherwise.
            bindState({ it.hasQuery }, { clearButton.visibility = if (it) View.VISIBLE else View.GONE })
            bindState({ it.phones }, { adapter?.setItems(it) })
        }
    }

    override fun onTranslations() {
        with(getWrapper()) {
            title.text = get(PhonePickerTitle)
            searchInput.hint = get(PhonePickerSearchHint)
            clearButton.text = get(PhonePickerClear)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): PhonePickerWrapper {
        return onWrapperProvider.invoke(binding)
    }

    /**
     * The listener is called before dismiss, so the host receives the selection while this dialog
     * is still showing.
     */
    open fun onPhoneSelected(phoneData: PhoneData) {
        listener.onPhoneSelected(phoneData)
        dismiss()
    }
}
