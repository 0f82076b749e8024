/*
 * Runs a multi-step deposit flow inside a bottom-sheet dialog whose screens are child fragments.
 * On view creation it reads a cashpoint id and optional serialized DepositData from its arguments
 * and posts an init event. The view model answers with effects, and onEffect turns each one into a
 * child fragment transaction or a failure event. The public open methods are entry points for
 * actions on those screens. Each one posts an event back to the view model, pushes another screen,
 * pops the child back stack, or dismisses the dialog. Every call to onDismiss posts a dismissed
 * event first.
 */
package io.mbc.presentation.ui.main.home.deposit

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import binding.ViewBindingType

import connection.ConnectionFailedEvent
import connection.ConnectionRetryEvent

import contract.ViewContract

import deposit.AmountEnteredEvent
import deposit.CancelEvent
import deposit.ClientIdCompletedEvent
import deposit.ConfirmedSureContinueEvent
import deposit.DepositDismissedEvent
import deposit.DepositEffect
import deposit.DepositInitEvent
import deposit.DepositState
import deposit.DepositViewModel
import deposit.DepositWrapper
import deposit.FailedEffect
import deposit.ShowBrandEffect
import deposit.ShowCashpointEffect
import deposit.ShowCompletedEffect
import deposit.ShowConfirmEffect
import deposit.StartDepositConfirmEffect

import depositbrand.DepositBrandFragment
import depositcashpoint.DepositCashpointFragment
import depositcompleted.DepositCompletedFragment
import depositconfirm.DepositConfirmFragment
import depositconfirmsure.DepositConfirmSureFragment
import depositnotreceived.DepositNotReceivedFragment
import deposittransaction.DepositTransactionFragment

import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import io.mbc.domain.entities.data.deposit.DepositData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import localization.DepositStrings

import navigation.addFragment
import navigation.replaceFragment

import util.hideKeyboard

import wrapper.BindingInflater
import wrapper.ViewWrapperProvider

open class DepositDialog<B : ViewBindingType>(
    inflate: BindingInflater<B>,
    private val onWrapperProvider: ViewWrapperProvider<B, DepositWrapper>
) : BaseViewModelBottomDialog<B, DepositWrapper, DepositState, DepositEffect>(
    inflate, DepositStrings
), ViewContract {

    /**
     * Keys that callers must use in the arguments bundle. A missing cashpoint id reads as 0L.
     */
    companion object {
        const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
        const val ARG_DEPOSIT_DATA = "arg_deposit_data"
    }

    override val viewModel: DepositViewModel by viewModels { viewModelFactory<DepositViewModel>() }

    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    override fun onTranslations() {
        wrapper.title.text = get(DepositStrings.Title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.closeButton.setOnClickListener { dismiss() }

        // No saved-state check is made here, so the init event is posted again each time the view
        // is recreated.
        requireArguments().apply {
            val cashpointId = getLong(ARG_CASHPOINT_ID)
            // On API 33 and newer the type-checked getSerializable is used. Older versions use the
            // untyped call with a safe cast. In both cases a missing or wrongly typed value yields
            // null.
            val depositData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_DEPOSIT_DATA, DepositData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(ARG_DEPOSIT_DATA) as? DepositData
            }
            post(DepositInitEvent(cashpointId, depositData))
        }
    }

    override fun onEffect(effect: DepositEffect) {
        when (effect) {

            is ShowCashpointEffect -> {
                // This literal key matches the value of ARG_CASHPOINT_ID.
                val fragment = DepositCashpointFragment().also { it.arguments = bundleOf(
                    "arg_cashpoint_id" to effect.cashpointId
                ) }
                // The cashpoint screen replaces the current child, while the brand, transaction
                // and completed screens below are added on top of it.
                replaceFragment(this, fragment, childFragmentManager)
            }

            is ShowBrandEffect -> {
                val fragment = DepositBrandFragment().also { it.arguments = bundleOf(
                    "brand_data" to effect.brand,
                    "client_id" to effect.clientId
                ) }
                addFragment(this, fragment, childFragmentManager)
            }

            is ShowConfirmEffect -> {
                val fragment = DepositTransactionFragment().also { it.arguments = bundleOf(
                    "client_id" to effect.clientId,
                    "amount" to effect.amount,
                    "currency_code" to effect.currency,
                    "transaction_id" to effect.transactionId
                ) }
                addFragment(this, fragment, childFragmentManager)
            }

            is ShowCompletedEffect -> {
                val fragment = DepositCompletedFragment().also { it.arguments = bundleOf(
                    "transaction_id" to effect.transactionId
                ) }
                addFragment(this, fragment, childFragmentManager)
            }

            is StartDepositConfirmEffect -> {
                startDepositConfirmFragment(
                    isRoot = effect.isRoot,
                    amount = effect.amount,
                    currency = effect.currency
                )
            }

            is FailedEffect -> {
                // Failures go through the overridable onFailed, so subclasses can change how a
                // failure is handled.
                onFailed()
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) = post(event)

    override fun onErrorContinueClicked() {
        dismiss()
    }

    /**
     * By default a failure is reported back as a connection-failed event.
     */
    open fun onFailed() {
        post(ConnectionFailedEvent())
    }

    open fun onClientIdCompleted(
        brandData: CashpointBrandData,
        clientId: Long
    ) {
        post(ClientIdCompletedEvent(
            brand = brandData,
            clientId = clientId
        ))
    }

    open fun onAmountEntered(amount: Double) {
        post(AmountEnteredEvent(amount))
    }

    /**
     * Shows the deposit confirmation screen with a cleared child back stack. It also makes the
     * dialog non-cancelable so the flow cannot be closed from this point.
     */
    private fun startDepositConfirmFragment(
        isRoot: Boolean,
        amount: Double,
        currency: String?
    ) {
        // Returning early when a fragment with this tag exists stops a repeated effect from
        // stacking a second confirmation screen.
        if (childFragmentManager.findFragmentByTag("DepositConfirmFragment") != null) {
            return
        }
        hideKeyboard(wrapper.container)
        // setCancelable(false) stops back presses and outside touches from dismissing the dialog.
        // After this, only explicit dismiss() calls close it.
        setCancelable(false)

        val fragment = DepositConfirmFragment().also { it.arguments = bundleOf(
            "amount" to amount,
            "currency_code" to currency
        ) }

        childFragmentManager.apply {
            // Clear the child back stack before showing the confirmation screen
            repeat(backStackEntryCount) { popBackStack() }
            // isRoot picks replacing the current child screen over adding the confirmation on top
            // of it.
            if (isRoot) {
                replaceFragment(this@DepositDialog, fragment, childFragmentManager)
            } else {
                addFragment(this@DepositDialog, fragment, childFragmentManager)
            }
        }
    }

    /**
     * The amount and currency are passed on under the same keys that the confirmation screen
     * received.
     */
    open fun onDepositConfirmConfirmClicked(amount: Double, currencyCode: String?) {
        DepositConfirmSureFragment().also { it.arguments = bundleOf(
            "amount" to amount,
            "currency_code" to currencyCode
        ) }.also { addFragment(this, it, childFragmentManager) }
    }

    open fun onDepositConfirmNotReceivedClicked() {
        DepositNotReceivedFragment().also { addFragment(this, it, childFragmentManager) }
    }

    /**
     * Popping the back stack returns from the sure-confirmation screen to the one beneath it.
     */
    open fun onDepositConfirmedSureCancelClicked() {
        childFragmentManager.popBackStack()
    }

    open fun onDepositConfirmedSureContinueClicked() {
        post(ConfirmedSureContinueEvent)
    }

    open fun onDepositCanceledContinueClicked() {
        dismiss()
    }

    /**
     * Only posts CancelEvent. Any screen change depends on the effects the view model sends back.
     */
    open fun onDepositCancelCancelClicked() {
        post(CancelEvent)
    }

    open fun onDepositCancelBackClicked() {
        childFragmentManager.popBackStack()
    }

    open fun onDepositCompletedContinueClicked() {
        dismiss()
    }

    /**
     * The event is posted before super, so the view model learns of the dismissal whatever path
     * closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        post(DepositDismissedEvent)
        super.onDismiss(dialog)
    }
}
