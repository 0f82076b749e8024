/*
 * Shows a bottom dialog saying that a cashpoint has no brands, with the cashpoint's id in the
 * title. The caller supplies the binding inflater and a function that maps the binding to a
 * CashpointNoBrandsWrapper. All view access then goes through the wrapper's title, message and
 * closeButton. onViewCreated reads the cashpoint id from the fragment arguments, and
 * onTranslations fills the texts from translation keys of CashpointNoBrandsScreen.
 */
package io.mbc.presentation.ui.general.cashpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cashpoint.CashpointNoBrandsEffect
import cashpoint.CashpointNoBrandsViewModel
import cashpoint.CashpointNoBrandsWrapper

import connection.ConnectionRetryEvent

import translations.CashpointNoBrandsButton
import translations.CashpointNoBrandsMessage
import translations.CashpointNoBrandsScreen
import translations.CashpointNoBrandsTitle

import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

open class CashpointNoBrandsDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> CashpointNoBrandsWrapper
) : BaseViewModelBottomDialog<B, CashpointNoBrandsEffect, CashpointNoBrandsViewModel, CashpointNoBrandsWrapper>(
    inflate,
    CashpointNoBrandsScreen
) {
    companion object {
        /**
         * Key under which the caller must store the id as a Long in the arguments;
         * requireArguments throws if no arguments bundle was set at all.
         */
        const val ARG_CASHPOINT_ID: String = "arg_cashpoint_id"
    }

    /**
     * The view model is built lazily through its no-argument constructor and scoped to this
     * dialog.
     */
    override val viewModel: CashpointNoBrandsViewModel by viewModels(
        factoryProducer = {
            ViewModelProvider.NewInstanceFactory()
        }
    )

    var cashpointId: Long = 0L

    override fun onEffect(effect: CashpointNoBrandsEffect) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWrapper().closeButton.setOnClickListener { dismiss() }
        // If the key is missing, the id becomes 0.
        cashpointId = requireArguments().getLong(ARG_CASHPOINT_ID, 0L)
    }

    override fun onTranslations() {
        with(getWrapper()) {
            // For a title translation "No brands" and an id of 42, this produces "No brands C42".
            title.text = "%s C%s".format(get(CashpointNoBrandsTitle), cashpointId)
            message.text = get(CashpointNoBrandsMessage)
            closeButton.text = get(CashpointNoBrandsButton)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): CashpointNoBrandsWrapper {
        return onWrapperProvider.invoke(binding)
    }
}
