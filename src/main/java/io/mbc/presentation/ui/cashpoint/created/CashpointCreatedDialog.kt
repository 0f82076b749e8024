/*
 * Shows a Compose bottom sheet summarising a newly created cashpoint, drawn by
 * CashpointCreatedContent from the shared view model. On the first view creation it posts a report
 * request built from the cashpoint id and currency arguments. A Closed effect dismisses the sheet.
 * Dismissal then tells the view model to load and sends the host a LanguageSelectedEvent carrying
 * the same id. The host is captured in onAttach, so it is set before any dismissal runs.
 */
package io.mbc.presentation.ui.cashpoint.created

import Dc.CashpointCreatedEffect
import Dc.CashpointCreatedViewModel
import Dc.OnActionListener
import Dc.ReportEffect
import Dc.ReportLoadingEffect
import Dc.TransactionReportWrapper
import Vc.LanguageSelectedEvent
import Vc.ViewEventTarget
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import fb.CashpointCreatedStrings
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import kf.CashpointCreatedContent

class CashpointCreatedDialog :
    BaseComposeBottomDialog<ReportEffect, CashpointCreatedEffect>(baseStringsProvider = CashpointCreatedStrings) {

    companion object {
        const val ARG_CASHPOINT_ID: String = "arg_cashpoint_id"
        const val ARG_CURRENCY: String = "arg_currency"
    }

    private var listener: OnActionListener? = null

    override val viewModel: CashpointCreatedViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements OnActionListener wins over the activity; if neither
        // implements it, the cast throws while attaching.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        post(ReportLoadingEffect)
        // getLong yields 0 when the argument is absent.
        val cashpointId = requireArguments().getLong(ARG_CASHPOINT_ID)
        (listener as ViewEventTarget).post(LanguageSelectedEvent(cashpointId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state means the retained view model already holds the report, so posting
        // again would request it twice.
        if (savedInstanceState != null) return

        val arguments = requireArguments()
        // A missing currency becomes an empty string instead of null.
        post(
            TransactionReportWrapper(
                cashpointId = arguments.getLong(ARG_CASHPOINT_ID),
                currency = arguments.getString(ARG_CURRENCY) ?: ""
            )
        )
    }

    override fun onEffect(effect: CashpointCreatedEffect) {
        when (effect) {
            is CashpointCreatedEffect.Closed -> dismiss()
        }
    }

    @Composable
    override fun Screen() {
        CashpointCreatedContent(viewModel)
    }

}
