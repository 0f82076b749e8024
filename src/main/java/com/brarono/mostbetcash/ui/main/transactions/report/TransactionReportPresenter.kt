/*
 * Keeps the report request state (date range, language and email) and turns the report dialog's
 * actions into view updates and a report request. On first attach it launches two loads: saved
 * settings, which fill language and email, and a lower date bound kept in today. Preset actions
 * recompute both dates from now and raise the start to today when needed, while manual picks
 * mutate the existing Calendars. Sending checks the email, snapshots the state and calls
 * interactor.getReport, opening the sent dialog only on success.
 */
package com.brarono.mostbetcash.ui.main.transactions.report

import events.ActionEvent
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import interactors.TransactionReportInteractor
import moxy.InjectViewState
import ru.taltenia.domain.enums.Language
import texts.TextChecks
import transactionreport.ReportDatePickedAction
import transactionreport.ReportEmailChangedAction
import transactionreport.ReportEndDateClickAction
import transactionreport.ReportInitLanguageAction
import transactionreport.ReportLanguageSelectedAction
import transactionreport.ReportLastMonthAction
import transactionreport.ReportLastThreeMonthsAction
import transactionreport.ReportLastYearAction
import transactionreport.ReportLoadLimitsAction
import transactionreport.ReportLoadSettingsAction
import transactionreport.ReportSendAction
import transactionreport.ReportStartDateClickAction
import transactionreport.TransactionReportView
import utils.DateFormatter
import utils.SuspendRequest
import java.util.Calendar

@InjectViewState
class TransactionReportPresenter(val interactor: TransactionReportInteractor) : BasePresenter<TransactionReportView>() {

    /**
     * Lower bound from interactor.getMinDate(). The presets raise startDate to it, and the start
     * picker uses it as its minimum. Before the load completes, it holds the creation time.
     */
    var today: Calendar = Calendar.getInstance()

    /**
     * Begins one month back from creation time, so an untouched dialog requests the last month.
     */
    var startDate: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
    var endDate: Calendar = Calendar.getInstance()

    /**
     * Mirrors emailInput through ReportEmailChangedAction and is also set from the saved settings.
     */
    var email: String = ""

    /**
     * Set by ReportInitLanguageAction, the saved settings or the language button. Reading it
     * before any of these throws UninitializedPropertyAccessException, so sending that early
     * fails.
     */
    lateinit var language: Language

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both requests start one after the other, and nothing here orders their completion.
        dispatch(ReportLoadSettingsAction)
        dispatch(ReportLoadLimitsAction)
    }

    override fun handleAction(event: ActionEvent) {
        when (val action = event.action) {
            is ReportLoadSettingsAction -> {
                launchRequest(action, SuspendRequest { interactor.getLastReportData() })
                    .execute({
                        // The saved locale must name a Language constant once uppercased,
                        // otherwise valueOf throws.
                        language = Language.valueOf(it.locale.uppercase())
                        viewState.showLanguage(language)
                        // The field and the input are both set. The watcher may also report the
                        // same text back, which leaves the field unchanged.
                        email = it.email
                        viewState.setEmailText(it.email)
                    }, null)
            }
            is ReportLoadLimitsAction -> {
                val request = launchRequest(action, SuspendRequest { interactor.getMinDate() })
                // Runs without the loading indicator, and only a successful result updates today.
                request.showLoading = false
                request.execute({ today = it }, null)
            }
            is ReportInitLanguageAction -> {
                language = action.language
                viewState.showLanguage(language)
            }
            is ReportLanguageSelectedAction -> {
                language = action.language
                viewState.showLanguage(language)
            }
            is ReportEmailChangedAction -> {
                email = action.email
            }
            is ReportStartDateClickAction -> viewState.showDatePicker(SELECTED_START_DATE, startDate, today, endDate)
            is ReportEndDateClickAction -> viewState.showDatePicker(SELECTED_END_DATE, endDate, startDate, Calendar.getInstance())
            is ReportLastMonthAction -> {
                // Example: if today lies ten days ago, one month back is earlier, so the start
                // becomes a copy of today and the range covers ten days.
                startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
                endDate = Calendar.getInstance()
                if (startDate.timeInMillis < today.timeInMillis)
                    // Cloned so that later picks, which mutate startDate, leave today unchanged.
                    startDate = today.clone() as Calendar

                viewState.setStartDateText(formatDate(startDate))
                viewState.setEndDateText(formatDate(endDate))
            }
            is ReportLastThreeMonthsAction -> {
                // The same clamp as the month preset, but three months back.
                startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }
                endDate = Calendar.getInstance()
                if (startDate.timeInMillis < today.timeInMillis)
                    startDate = today.clone() as Calendar

                viewState.setStartDateText(formatDate(startDate))
                viewState.setEndDateText(formatDate(endDate))
            }
            is ReportLastYearAction -> {
                // The same clamp as the other presets, but one year back.
                startDate = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
                endDate = Calendar.getInstance()
                if (startDate.timeInMillis < today.timeInMillis)
                    startDate = today.clone() as Calendar

                viewState.setStartDateText(formatDate(startDate))
                viewState.setEndDateText(formatDate(endDate))

            }
            is ReportDatePickedAction -> {
                // whichDate carries the tag passed to showDatePicker. Only year, month and day
                // change, and the time of day is kept.
                when (action.whichDate) {
                    SELECTED_START_DATE -> {
                        startDate.set(Calendar.YEAR, action.year)
                        startDate.set(Calendar.MONTH, action.month)
                        startDate.set(Calendar.DATE, action.dayOfMonth)
                        viewState.setStartDateText(formatDate(startDate))
                    }
                    SELECTED_END_DATE -> {
                        endDate.set(Calendar.YEAR, action.year)
                        endDate.set(Calendar.MONTH, action.month)
                        endDate.set(Calendar.DATE, action.dayOfMonth)
                        viewState.setEndDateText(formatDate(endDate))
                    }
                }
            }
            is ReportSendAction -> {
                // When TextChecks.isBlank reports the email blank, fill_field is shown and no
                // request is made.
                if (TextChecks.isBlank(email)) {
                    viewState.showMessageRes(R.string.fill_field)
                } else {
                    // The validator comes from the interactor. An invalid address shows
                    // sign_up_email_invalid instead of sending.
                    if (interactor.emailValidator.validate(email).isValid()) {
                        // Snapshots are taken so the request and the sent dialog use the values as
                        // they were at the click, even if the dates, language or email change
                        // while the request runs.
                        val reportStart = startDate.clone() as Calendar
                        val reportEnd = endDate.clone() as Calendar
                        val reportLanguage = language
                        val reportEmail = email
                        launchRequest(
                            action,
                            SuspendRequest { interactor.getReport(reportStart, reportEnd, reportLanguage, reportEmail) }
                        ).execute({
                            // Only the success callback opens the sent dialog, and null is passed
                            // as the second callback.
                            viewState.openSendDialog(reportStart, reportEnd, reportEmail)
                        }, null)
                    } else {
                        viewState.showMessageRes(R.string.sign_up_email_invalid)
                    }
                }
            }
        }
    }

    /**
     * Both date texts go through here with a fixed argument to DateFormatter.
     */
    fun formatDate(calendar: Calendar): String {
        return DateFormatter.format(calendar, 16)
    }

    companion object {

        /**
         * Tags sent out with showDatePicker and returned in ReportDatePickedAction.whichDate.
         */
        private const val SELECTED_START_DATE = 1
        private const val SELECTED_END_DATE = 2
    }
}
