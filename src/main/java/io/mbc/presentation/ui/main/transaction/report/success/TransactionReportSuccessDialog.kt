/*
 * Shows a bottom sheet confirming that a transaction report for a date range will go to an email
 * address. The caller supplies the binding inflater and a function that wraps the binding, and the
 * base dialog gets that wrapper through provideViewWrapper before onTranslations and onViewCreated
 * fill it in. The start date, end date and email are read from the fragment arguments under the
 * companion keys, so those arguments must be set before the dialog is shown. Effects from the view
 * model are ignored, and the only user action is closing the sheet.
 */
package io.mbc.presentation.ui.main.transaction.report.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import connection.ConnectionRetryEvent
import dateformat.DateFormatType
import datetime.Timestamp
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import reportsuccess.ReportEffect
import reportsuccess.TransactionReportViewModel
import reportsuccess.TransactionReportWrapper
import strings.ReportDetailsFormat
import strings.ReportDismissText
import strings.ReportEmailLabel
import strings.ReportSuccessLayout

open class TransactionReportSuccessDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionReportWrapper
) : BaseViewModelBottomDialog<B, TransactionReportWrapper, ReportEffect>(inflate, ReportSuccessLayout) {

    /**
     * The factory builds the view model with no arguments, and viewModels keeps it scoped to this
     * fragment, so it survives configuration changes.
     */
    override val viewModel: TransactionReportViewModel by viewModels {
        viewModelFactory { initializer { TransactionReportViewModel() } }
    }

    override fun onTranslations() {
        with(wrapper) {
            // requireArguments throws IllegalStateException if no arguments were set; getLong
            // returns 0 for a missing date key instead of failing.
            val bundle = requireArguments()
            val startDate = Timestamp(bundle.getLong(DATE_START))
            val endDate = Timestamp(bundle.getLong(DATE_END))
            val email = bundle.getString(EMAIL)
            val dmyDateFormat = DateFormatType.DD_MM_YYYY

            tv_label.text = get(ReportEmailLabel)
            // The placeholders are filled in order: start date, end date, then email, with both
            // dates in day-month-year form.
            tv_details.text = get(ReportDetailsFormat).format(
                startDate.asString(dateFormatType = dmyDateFormat),
                endDate.asString(dateFormatType = dmyDateFormat),
                email
            )
            bt_confirm.text = get(ReportDismissText)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun onEffect(effect: ReportEffect) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirm button only closes the sheet and makes no view model call.
        wrapper.bt_confirm.setOnClickListener(::onDismissClick)
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    override fun provideViewWrapper(binding: B): TransactionReportWrapper =
        onWrapperProvider.invoke(binding)

    /**
     * These are the argument keys a caller must use when building the bundle for this dialog.
     */
    companion object {
        @JvmStatic
        val DATE_START = "date_start"

        @JvmStatic
        val DATE_END = "date_end"

        @JvmStatic
        val EMAIL = "email"
    }
}
