/*
 * Shows a bottom-sheet dialog for choosing a currency during sign-up, with a search field whose
 * text goes to the view model. Each query from the field is posted as a SearchQueryEvent. The
 * state's currencies list is pushed into the adapter, and its isLoading flag shows or hides the
 * clear button. After wiring the views, the dialog reads the pre-selected CurrencyData from its
 * arguments and posts CurrencyLoaded with it, possibly null. A tapped currency goes to a listener
 * found on the parent fragment or the activity, and then the dialog dismisses.
 */
package io.mbc.presentation.ui.sign.up.currency

import E9.ItemSpacingDecoration
import Sd.CurrencyLoaded
import Sd.OnActionListener
import Sd.SearchQueryEvent
import Sd.SignUpCurrencyEffect
import Sd.SignUpCurrencyEvent
import Sd.SignUpCurrencyState
import Sd.SignUpCurrencyViewModel
import Sd.SignUpCurrencyViewModelFactory
import Sd.SignUpCurrencyViews
import Td.CurrencyRecyclerAdapter
import Wa.SignUpCurrencyScreen
import Wa.SignUpCurrencySearchCancel
import Wa.SignUpCurrencySearchHint
import Wa.SignUpCurrencyTitle
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import oc.ConnectionEvent
import z.Injector

class SignUpCurrencyDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> SignUpCurrencyViews
) : BaseViewModelBottomDialog<SignUpCurrencyViewModel, SignUpCurrencyState, SignUpCurrencyEvent, SignUpCurrencyEffect, B, SignUpCurrencyViews>(
    inflate,
    SignUpCurrencyScreen
) {

    companion object {
        /**
         * Arguments key for a Serializable CurrencyData to pre-select; if it is absent or of
         * another class, null is sent in CurrencyLoaded.
         */
        const val SELECTED_CURRENCY_DATA = "selected_currency_data"
    }

    private var adapter: CurrencyRecyclerAdapter? = null
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionListener

    //Callbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence; a host that implements OnActionListener in neither
        // place makes this cast throw ClassCastException.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onTranslations() {
        wrapper.textTitle.setText(get(SignUpCurrencyTitle))
        wrapper.editSearchQuery.hint = get(SignUpCurrencySearchHint)
        wrapper.buttonClearQuery.setText(get(SignUpCurrencySearchCancel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.iconClose.setOnClickListener(::onCloseClicked)
        // Each query value emitted by the search field is forwarded to onSearchQueryChanged, which
        // posts it as a SearchQueryEvent.
        wrapper.editSearchQuery.connect().onState(::onSearchQueryChanged)
        wrapper.buttonClearQuery.setOnClickListener(::clearSearchText)

        adapter = Injector.adapterFactory.createCurrencyAdapter(requireContext(), this)
        wrapper.listCurrencies.apply {
            adapter = this@SignUpCurrencyDialog.adapter
            addItemDecoration(ItemSpacingDecoration(requireContext(), 6))
        }

        // The clear button is visible exactly while the state reports isLoading as true, and
        // hidden otherwise.
        bindState({ it.isLoading }) { isLoading -> setClearButtonVisible(isLoading) }
        bindState({ it.currencies }, ::submitCurrencies)

        // API 33 and above use the typed getSerializable overload; older versions use the untyped
        // call with a safe cast, so a mismatched class gives null.
        val selectedCurrencyData = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireArguments()
                .getSerializable(SELECTED_CURRENCY_DATA, CurrencyData::class.java)

            else -> requireArguments().getSerializable(SELECTED_CURRENCY_DATA) as? CurrencyData
        }

        // This is posted only after both state bindings are registered, so the view model receives
        // the initial selection once the list and button are already wired.
        post(CurrencyLoaded(selectedCurrencyData))
    }

    override fun onConnectionTryAgainClicked(event: ConnectionEvent) {
        post(event)
    }

    override fun onEffect(effect: SignUpCurrencyEffect) {}

    //Handlers

    fun onCurrencySelected(currencyData: CurrencyData) {
        // The listener is called before dismiss, so the host receives the currency while this
        // dialog is still attached.
        listener.onCurrencySelected(currencyData)
        dismiss()
    }

    private fun submitCurrencies(currencies: List<CurrencyData>) {
        adapter?.submitList(currencies)
    }

    private fun onSearchQueryChanged(query: String) {
        post(SearchQueryEvent(query))
    }

    private fun setClearButtonVisible(visible: Boolean) {
        wrapper.buttonClearQuery.isVisible = visible
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun clearSearchText(view: View) {
        // Clears the field's existing editable in place; if text is null, nothing happens.
        wrapper.editSearchQuery.text?.clear()
    }

    //Abstract

    override val viewModel: SignUpCurrencyViewModel by viewModels {
        // The viewModels delegate ties the view model to this dialog's lifecycle and creates it
        // with this factory on first access.
        SignUpCurrencyViewModelFactory()
    }

    override fun provideViewWrapper(binding: B): SignUpCurrencyViews =
        onWrapperProvider(binding)
}
