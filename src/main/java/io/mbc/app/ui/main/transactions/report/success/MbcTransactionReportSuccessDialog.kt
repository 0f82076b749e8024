/*
 * Binds the transaction-report success layout to its base dialog; the mapper packs title, subtitle
 * and button into a TransactionReportSuccessWrapper, the same three views the cashout success and
 * deposit dialogs wrap.
 */
package io.mbc.app.ui.main.transactions.report.success

import databinding.DialogTransactionReportSuccessBinding

import io.mbc.presentation.ui.main.transaction.report.success.TransactionReportSuccessDialog

import transactionreportsuccess.TransactionReportSuccessWrapper

class MbcTransactionReportSuccessDialog : TransactionReportSuccessDialog<DialogTransactionReportSuccessBinding>(
    DialogTransactionReportSuccessBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogTransactionReportSuccessBinding) = with(binding) {
            TransactionReportSuccessWrapper(title, subTitle, button)
        }
    }
}
