/*
 * Shows a bottom sheet that asks the user to confirm cancelling one cashout. All its content comes
 * from the fragment arguments stored under the companion keys. The host that opens it must supply
 * those arguments and must implement both the cancel listener and EventPoster. On first creation
 * it posts a shown event with the transaction details. The cancel and not-now buttons each post
 * their own event and dismiss, and every dismissal then also posts a dismiss effect from
 * onDismiss.
 */
package io.mbc.presentation.ui.main.home.cashout.cancel

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.ViewBindingType
import cashout.CancelCashoutEvent
import cashoutcancel.CancelClickedEvent
import cashoutcancel.CashoutCancelEffect
import cashoutcancel.CashoutCancelListener
import cashoutcancel.CashoutCancelShownEvent
import cashoutcancel.CashoutCancelViewModel
import cashoutcancel.CashoutCancelViewWrapper
import cashoutcancel.DismissEffect
import cashoutcancel.DismissedEvent
import connection.ConnectionRetryEvent
import events.EventPoster
import formatting.moneyFormat
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.CashoutCancelMessageStrings
import translations.CashoutCancelStrings
import translations.CashoutCancelTitleStrings
import translations.CashoutCancelViewType

/**
 * Subclasses pick the layout through the inflate function and map the resulting binding to the
 * wrapper whose views this class fills.
 */
internal open class CashoutCancelDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> CashoutCancelViewWrapper,
) : BaseViewModelBottomDialog<B, CashoutCancelViewWrapper, CashoutCancelViewModel, CashoutCancelEffect, CashoutCancelViewType>(
    inflate, CashoutCancelViewType) {

    /**
     * These are the argument keys read with requireArguments(); an unset key yields the Bundle
     * default of 0, 0L or 0.0, or null for the strings.
     */
    companion object {

        @JvmStatic
        val TRANSACTION_ID = "transaction_id"

        @JvmStatic
        val CLIENT_ID = "client_id"

        @JvmStatic
        val AMOUNT = "amount"

        @JvmStatic
        val CURRENCY = "currency"

        @JvmStatic
        val BRAND_DRAWABLE_ID = "brand_drawable_id"
    }

    private lateinit var listener: CashoutCancelListener

    override fun provideViewWrapper(binding: B): CashoutCancelViewWrapper {
        return onWrapperProvider(binding)
    }

    override fun onTranslations() {
        wrapper.titleView.text = get(CashoutCancelTitleStrings)
        wrapper.cancelView.text = get(CashoutCancelStrings)
        wrapper.notNowView.text = get(CashoutCancelMessageStrings)
    }

    override val viewModel: CashoutCancelViewModel by viewModels { CashoutCancelViewModel.Factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the parent fragment when it implements the listener, otherwise the activity; if
        // neither does, the cast throws ClassCastException at attach time.
        listener = parentFragment as? CashoutCancelListener ?: requireActivity() as CashoutCancelListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val brandDrawableId = requireArguments().getInt(BRAND_DRAWABLE_ID)
        wrapper.brandView.setImageResource(brandDrawableId)

        val transactionId = requireArguments().getLong(TRANSACTION_ID)
        // Prefixes the id with the numero sign, so 42 shows as "№42".
        wrapper.transactionIdView.text = "\u2116$transactionId"
        val clientId = requireArguments().getString(CLIENT_ID)
        wrapper.clientIdView.text = clientId

        val amount = requireArguments().getDouble(AMOUNT)
        val currency = requireArguments().getString(CURRENCY)

        // This is null only on first creation, so a recreated dialog, for example after rotation,
        // does not post the shown event again.
        if (savedInstanceState == null) {
            val loadedClientId = wrapper.clientIdView.text.toString()
            // The amount goes out as Double.toString text, so 1500.0 is sent as "1500.0".
            post(CashoutCancelShownEvent(transactionId, loadedClientId, amount.toString(), currency))
        }

        wrapper.amountView.text = "${amount.moneyFormat()} $currency"

        // Cancel posts its click event and dismisses, then asks the host to cancel this
        // transaction id; the host must also implement EventPoster or that cast throws.
        wrapper.cancelView.setOnClickListener {
            post(CancelClickedEvent)
            dismiss()
            (listener as EventPoster).post(CancelCashoutEvent(transactionId))
        }

        wrapper.notNowView.setOnClickListener { onDismissClicked(it) }
    }

    override fun onEffect(effect: CashoutCancelEffect) {

    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    /**
     * Not now posts DismissedEvent here, and onDismiss then posts DismissEffect as well.
     */
    private fun onDismissClicked(view: View) {
        post(DismissedEvent)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        post(DismissEffect)
        super.onDismiss(dialog)
    }
}
