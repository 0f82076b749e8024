/*
 * Builds the transaction report dialog from its layout and adds one translated hint. The mapper
 * gathers the bound views into a TransactionReportWrapper together with a frame layout and two
 * text views made in code, and the constructor also passes two fixed integers.
 */
package io.mbc.app.ui.main.transactions.report

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import databinding.DialogTransactionReportBinding

import io.mbc.presentation.ui.main.transaction.report.TransactionReportDialog

import transactionreport.TransactionReportWrapper

import translations.ReportEmailHint

class MbcTransactionReportDialog : TransactionReportDialog<DialogTransactionReportBinding>(
    DialogTransactionReportBinding::inflate,
    ::toViewState,
    2131100780,
    2131099858
) {
    companion object {
        fun toViewState(binding: DialogTransactionReportBinding) = with(binding) {
            // Views created here rather than taken from the layout
            val layout = FrameLayout(root.context)
            // Both text views take the root view's context and null attributes, so no XML
            // attributes are applied and no parent is set for them here.
            val firstText = AppCompatTextView(root.context, null)
            val secondText = AppCompatTextView(root.context, null)
            TransactionReportWrapper(
                closeButton,
                pageTitle,
                layout,
                secondText,
                firstText,
                mainContainer,
                emailDescriptionText,
                emailEditIcon,
                emailText,
                emailInput,
                emailEditText,
                emailEditTextError,
                reportContainer,
                reportDescription,
                reportTitle,
                sendButton,
                sendProgress,
                sentContainer,
                sentDescription,
                sentTitle,
                transactionTitle,
                errorSnack
            )
        }
    }

    /**
     * Calls super first, so the hint from ReportEmailHint is assigned only after the base class
     * has run its own translation step.
     */
    override fun onTranslations() {
        super.onTranslations()
        binding.emailInput.hint = get(ReportEmailHint)
    }
}
