/*
 * Bottom dialog for topping up with USDT: it reads a cashpoint id from its arguments and forwards
 * that id and the user's actions to its view model as events. It turns view model effects into
 * navigation. On first creation it reports itself shown and stacks a processing dialog in its
 * child fragment manager, and a network-choice effect opens a crypto network dialog there with the
 * cashpoint, network and amount. onAmountEntered and onConfirmed are open entry points that post
 * events, and confirming also closes this dialog and opens a processed dialog on the activity.
 */
package io.mbc.presentation.ui.main.refill.usdt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import binding.ViewBindingType
import bundles.BundleUtils
import connection.ConnectionRetryEvent
import core.UiHelpers
import cryptonetwork.CryptoNetworkDialog
import factoryproducers.UsdtFactoryProducer
import functions.BindingInflater
import functions.ViewWrapperProvider
import io.mbc.app.ui.main.refill.processed.MbcRefillProcessedDialog
import io.mbc.domain.enums.CryptoNetwork
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import lazyproducers.UsdtOwnerLazyProducer
import navigation.Navigation
import producers.UsdtOwnerProducer
import refillprocessing.RefillProcessingDialog
import translations.RefillUsdtDescription
import translations.RefillUsdtScreen
import translations.RefillUsdtTitle
import viewmodel.ViewModelDelegate

open class RefillUsdtDialog<B : ViewBindingType>(
    inflate: BindingInflater,
    private val onWrapperProvider: ViewWrapperProvider
) : BaseViewModelBottomDialog<B, RefillUsdtWrapper, RefillUsdtState, RefillUsdtEffect>(inflate, RefillUsdtScreen) {

    companion object {
        protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
    }

    override fun onEffect(effect: RefillUsdtEffect) {
        // Only the network-choice effect is handled; any other effect type throws.
        when (effect) {
            is ShowCryptoNetworkEffect -> {
                // Fails fast when the screen factory has not been set up yet
                UiHelpers.screenFactory!!
                val dialog = CryptoNetworkDialog()
                // The cashpoint id is passed on under the same key this dialog reads, together
                // with the current network and amount for the child dialog.
                dialog.arguments = BundleUtils.bundleOf(
                    ARG_CASHPOINT_ID to effect.cashpointId,
                    "arg_crypto_network" to effect.cryptoNetwork,
                    "arg_amount" to effect.amount
                )
                Navigation.showDialog(this, dialog, childFragmentManager, 12)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideViewWrapper(binding: B): RefillUsdtWrapper {
        return onWrapperProvider.invoke(binding) as RefillUsdtWrapper
    }

    // View model resolved lazily through the owner of this dialog
    override val viewModel: RefillUsdtViewModel by run {
        val factoryProducer = UsdtFactoryProducer(16)
        val ownerProducer = UsdtOwnerProducer(19, this)
        // Both lazy producers share this owner, so it is created once; NONE means no locking.
        val owner = lazy(LazyThreadSafetyMode.NONE, UsdtOwnerProducer(20, ownerProducer))
        ViewModelDelegate(
            RefillUsdtViewModel::class,
            UsdtOwnerLazyProducer(owner, 6),
            factoryProducer,
            UsdtOwnerLazyProducer(owner, 7),
        )
    }

    override fun onTranslations() {
        with(wrapper) {
            tvTitle.text = get(RefillUsdtTitle)
            tvDescription.text = get(RefillUsdtDescription)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.tvSubmit.setOnClickListener { dismiss() }
        if (savedInstanceState == null) {
            post(RefillUsdtShownEvent)
            UiHelpers.screenFactory!!
            // This sits inside the null-state check so the processing dialog is added only once
            // instead of being stacked again after recreation.
            Navigation.showBottomDialog(this, RefillProcessingDialog(), childFragmentManager, 12)
        }
        // This runs on every creation, restored or not, so the view model gets the cashpoint again
        // after recreation; a missing key reads as 0, and missing arguments throw.
        val cashpointId = requireArguments().getLong(ARG_CASHPOINT_ID)
        post(RefillUsdtCashpointEvent(cashpointId))
    }

    override fun onDismiss(dialog: DialogInterface) {
        post(RefillUsdtDismissedEvent)
        super.onDismiss(dialog)
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    open fun onConfirmed() {
        post(RefillUsdtConfirmedEvent)
        dismiss()
        UiHelpers.screenFactory!!
        // The activity's fragment manager is used because this dialog, and its child manager with
        // it, has just been dismissed.
        MbcRefillProcessedDialog().show(requireActivity().supportFragmentManager, null)
    }

    open fun onAmountEntered(cryptoNetwork: CryptoNetwork, amount: Double) {
        post(RefillUsdtAmountEnteredEvent(cryptoNetwork, amount))
    }
}
