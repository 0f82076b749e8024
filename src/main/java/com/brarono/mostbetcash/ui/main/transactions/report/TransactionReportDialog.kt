/*
 * Shows the dialog for requesting a transactions report by date range, language and email. Every
 * click and every email edit goes to TransactionReportPresenter as an action. The presenter drives
 * the view back through text setters, the language display, the date picker and error messages.
 * After a successful request, the dialog closes and opens ReportSentDialog with the range and
 * email as arguments. The language shown first comes from the context's language code, but the
 * saved report settings also set it, so whichever action runs later wins.
 */
package com.brarono.mostbetcash.ui.main.transactions.report

import android.content.Context
import android.os.Bundle
import android.view.View
import actions.PresenterAction
import appdi.AppInjector
import com.bumptech.glide.e_2
import databinding.DialogTransactionReportBinding
import dialogs.BaseDialog
import languages.LanguageFlags
import locale.LocaleHelper
import markers.ReportDialogMarker
import navigation.Navigation
import pairs.KeyValuePair
import reportsent.ReportSentDialog
import routing.AppRouter
import textwatch.TextChangesWatcher
import java.util.Calendar
import moxy.presenter.InjectPresenter
import ru.taltenia.domain.enums.Language
import transactionreport.ReportDatePickedAction
import transactionreport.ReportEmailChangedAction
import transactionreport.ReportEndDateClickAction
import transactionreport.ReportInitLanguageAction
import transactionreport.ReportLanguageSelectedAction
import transactionreport.ReportLastMonthAction
import transactionreport.ReportLastThreeMonthsAction
import transactionreport.ReportLastYearAction
import transactionreport.ReportSendAction
import transactionreport.ReportStartDateClickAction
import transactionreport.TransactionReportView
import views.ViewUtils

class TransactionReportDialog : BaseDialog(DialogTransactionReportBinding::inflate), TransactionReportView, ReportDialogMarker {

    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: TransactionReportPresenter

    override fun onAttach(context: Context) {
        navigator = AppInjector.get().appComponent().mainComponent.value.transactionsComponent().reportNavigator
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as DialogTransactionReportBinding
        binding.closeButton.setOnClickListener { dismiss() }
        // This button always dispatches Language.EN, whatever language is shown.
        binding.languageButton.setOnClickListener { presenter.dispatch(ReportLanguageSelectedAction(Language.EN)) }
        // Each change in emailInput reaches the presenter as ReportEmailChangedAction, so the
        // presenter's email field follows the input. The watcher runs in viewScope.value.
        TextChangesWatcher(viewScope.value, binding.emailInput)
            .observe { presenter.dispatch(ReportEmailChangedAction(it)) }
        binding.startDateText.setOnClickListener { presenter.dispatch(ReportStartDateClickAction) }
        binding.endDateText.setOnClickListener { presenter.dispatch(ReportEndDateClickAction) }
        binding.monthButton.setOnClickListener { presenter.dispatch(ReportLastMonthAction) }
        binding.threeMonthsButton.setOnClickListener { presenter.dispatch(ReportLastThreeMonthsAction) }
        binding.yearButton.setOnClickListener { presenter.dispatch(ReportLastYearAction) }
        binding.sendButton.setOnClickListener { presenter.dispatch(ReportSendAction) }
        view.post { binding.root.requestLayout() }
        // Language.valueOf throws IllegalArgumentException if the uppercased code matches no
        // Language constant.
        val language = Language.valueOf(LocaleHelper.getLanguageCode(requireContext()).uppercase())
        presenter.dispatch(ReportInitLanguageAction(language))
    }

    override fun setStartDateText(text: String) {
        (binding as DialogTransactionReportBinding).startDateText.text = text
    }

    override fun setEndDateText(text: String) {
        (binding as DialogTransactionReportBinding).endDateText.text = text
    }

    override fun setEmailText(text: String) {
        (binding as DialogTransactionReportBinding).emailInput.setText(text)
    }

    override fun showLanguage(language: Language) {
        val binding = this.binding as DialogTransactionReportBinding
        // The flag drawable comes from LanguageFlags, and the code text is shown uppercased.
        binding.languageFlag.setImageResource(LanguageFlags.flagRes(language))
        binding.languageCode.text = language.code.uppercase()
    }

    override fun showDatePicker(selectedDateRange: Int, selectedDate: Calendar, minDate: Calendar, maxDate: Calendar) {
        // The picked values come back tagged with selectedDateRange, so the presenter knows which
        // of the two dates to change.
        ViewUtils.showDatePicker(this, selectedDate, minDate, maxDate) { year, month, dayOfMonth ->
            presenter.dispatch(ReportDatePickedAction(selectedDateRange, year, month, dayOfMonth))
        }
    }

    override fun openSendDialog(startDate: Calendar, endDate: Calendar, email: String) {
        // Dismisses before showing ReportSentDialog through parentFragmentManager.
        dismiss()
        Navigation.router
        ViewUtils.showDialog(
            ReportSentDialog().apply {
                // The range and email are packed under the "date_start", "date_end" and "email"
                // keys for ReportSentDialog.
                arguments = e_2.e(
                    KeyValuePair("date_start", startDate),
                    KeyValuePair("date_end", endDate),
                    KeyValuePair("email", email)
                )
            },
            parentFragmentManager
        )
    }

    override fun showMessageRes(messageRes: Int) {
        // Both validation messages from the presenter are shown on emailLayout.
        ViewUtils.showError((binding as DialogTransactionReportBinding).emailLayout, messageRes)
    }

    /**
     * Left empty, so request loading shows no indicator in this dialog.
     */
    override fun showLoading(action: PresenterAction) {}

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
    }
}
