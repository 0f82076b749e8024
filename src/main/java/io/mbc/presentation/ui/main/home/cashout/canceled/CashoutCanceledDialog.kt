/*
 * Shows a bottom sheet telling the user a cashout was cancelled, using the same argument key
 * strings as the cancel dialog for transaction id, client id, amount and currency. On first
 * creation it posts a report effect with those values. The single button posts its own dismiss
 * effect and dismisses. onDismiss posts a dismiss-request effect on every dismissal, so closing
 * through the button sends both.
 */
package io.mbc.presentation.ui.main.home.cashout.canceled

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.ViewBindingType
import cashoutcanceled.CanceledDismissEffect
import cashoutcanceled.CanceledDismissRequestEffect
import cashoutcanceled.CanceledReportEffect
import cashoutcanceled.CashoutCanceledEffect
import cashoutcanceled.CashoutCanceledViewModel
import cashoutcanceled.CashoutCanceledViewWrapper
import connection.ConnectionRetryEvent
import formatting.moneyFormat
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.CanceledAmountStrings
import translations.CanceledButtonStrings
import translations.CanceledTitleStrings
import translations.CanceledViewType

internal open class CashoutCanceledDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> CashoutCanceledViewWrapper,
) : BaseViewModelBottomDialog<B, CashoutCanceledViewWrapper, CashoutCanceledViewModel, CashoutCanceledEffect, CanceledViewType>(
    inflate, CanceledViewType) {

    companion object {

        @JvmStatic
        val TRANSACTION_ID = "transaction_id"

        @JvmStatic
        val CLIENT_ID = "client_id"

        @JvmStatic
        val AMOUNT = "amount"

        @JvmStatic
        val CURRENCY = "currency"
    }

    override fun provideViewWrapper(binding: B): CashoutCanceledViewWrapper {
        return onWrapperProvider(binding)
    }

    /**
     * The amount line is set here because it is built from a translated pattern: the formatted
     * amount and the currency, joined by a space, form its single format argument.
     */
    override fun onTranslations() {
        wrapper.titleView.text = get(CanceledTitleStrings)
        val amount = requireArguments().getDouble(AMOUNT)
        // orEmpty keeps a missing currency from printing as "null" in the string template.
        val currency = requireArguments().getString(CURRENCY).orEmpty()
        wrapper.amountView.text = get(CanceledAmountStrings).format("${amount.moneyFormat()} $currency")
        wrapper.buttonView.text = get(CanceledButtonStrings)
    }

    override val viewModel: CashoutCanceledViewModel by viewModels { CashoutCanceledViewModel.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transactionId = requireArguments().getLong(TRANSACTION_ID)
        val clientId = requireArguments().getString(CLIENT_ID)
        // Sent as Double.toString text, so 250.5 becomes "250.5".
        val amount = requireArguments().getDouble(AMOUNT).toString()
        val currency = requireArguments().getString(CURRENCY)

        // Skipped when restoring from saved state, so the report is posted once per freshly
        // created dialog.
        if (savedInstanceState == null) {
            post(CanceledReportEffect(transactionId, clientId, amount, currency))
        }

        wrapper.buttonView.setOnClickListener { onDismissClicked(it) }
    }

    override fun onEffect(effect: CashoutCanceledEffect) {

    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    private fun onDismissClicked(view: View) {
        post(CanceledDismissEffect)
        dismiss()
    }

    /**
     * Runs for every dismissal, whether it comes from the button or from the sheet being closed
     * some other way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        post(CanceledDismissRequestEffect)
        super.onDismiss(dialog)
    }
}
