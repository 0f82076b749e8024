/*
 * Shows a bottom-sheet dialog reporting a successful cashout, built from the user id, amount,
 * request id and currency passed in its arguments. On first creation it posts a requested event
 * with those values to the view model. The confirm button posts a confirmation event and then
 * dismisses the dialog. Every call to onDismiss posts a dismissed event before the base class
 * runs. Effects from the view model are ignored, so the screen only shows arguments and translated
 * texts.
 */
package io.mbc.presentation.ui.main.home.cashout.success

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import binding.ViewBindingType

import cashoutsuccess.CashoutSuccessDialogDismissedEvent
import cashoutsuccess.CashoutSuccessEffect
import cashoutsuccess.CashoutSuccessRequestedEvent
import cashoutsuccess.CashoutSuccessState
import cashoutsuccess.CashoutSuccessViewModel
import cashoutsuccess.CashoutSuccessWrapper
import cashoutsuccess.ConfirmSuccessEvent

import connection.ConnectionRetryEvent

import formatting.formatAmount

import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import localization.CashoutStrings

import wrapper.BindingInflater
import wrapper.ViewWrapperProvider

open class CashoutSuccessDialog<B : ViewBindingType>(
    inflate: BindingInflater<B>,
    private val onWrapperProvider: ViewWrapperProvider<B, CashoutSuccessWrapper>
) : BaseViewModelBottomDialog<B, CashoutSuccessWrapper, CashoutSuccessState, CashoutSuccessEffect>(
    inflate, CashoutStrings
) {

    /**
     * Bundle keys that callers must use when filling the dialog's arguments.
     */
    companion object {
        val USER_ID = "userId"
        val AMOUNT = "amount"
        val REQUEST_ID = "requestId"
        val CURRENCY = "currency"
    }

    override val viewModel: CashoutSuccessViewModel by viewModels { viewModelFactory<CashoutSuccessViewModel>() }

    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    override fun onTranslations() {
        wrapper.title.text = get(CashoutStrings.Title)
        // A missing amount reads as 0.0, because Bundle.getDouble defaults to that.
        val amount = requireArguments().getDouble(AMOUNT)
        val currency = requireArguments().getString(CURRENCY) ?: ""
        // The formatted amount and the currency are joined by a space, and the result is
        // substituted into the translated AmountFormat pattern.
        wrapper.amount.text = get(CashoutStrings.AmountFormat).format("${formatAmount(amount, false, 2, 27)} $currency")
        wrapper.confirmButton.text = get(CashoutStrings.Button)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This guard keeps the request event from being sent again when the dialog is recreated
        // from saved state.
        if (savedInstanceState == null) {
            requireArguments().apply {
                post(CashoutSuccessRequestedEvent(
                    requestId = getLong(REQUEST_ID),
                    userId = getString(USER_ID),
                    amount = getDouble(AMOUNT).toString(),
                    currency = getString(CURRENCY)
                ))
            }
        }

        wrapper.confirmButton.setOnClickListener {
            post(ConfirmSuccessEvent)
            dismiss()
        }
    }

    override fun onEffect(effect: CashoutSuccessEffect) = Unit

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) = post(event)

    /**
     * The event is posted before super, while the view model is still reachable through this
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        post(CashoutSuccessDialogDismissedEvent)
        super.onDismiss(dialog)
    }
}
