/*
 * Holds the chosen transactions date range and turns the period dialog's actions into view calls.
 * On first attach it loads a lower bound from the interactor into today. The start picker is
 * limited from today to endDate, and the end picker from startDate to the current moment. Picked
 * dates are written field by field into the existing Calendar objects. Apply sends the stored
 * range to viewState.applyPeriod. The last-month action sends one month back from now up to now
 * without storing it.
 */
package com.brarono.mostbetcash.ui.main.transactions.period

import events.ActionEvent
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import interactors.TransactionPeriodInteractor
import moxy.InjectViewState
import transactionperiod.PeriodApplyAction
import transactionperiod.PeriodDatePickedAction
import transactionperiod.PeriodEndDateClickAction
import transactionperiod.PeriodLastMonthAction
import transactionperiod.PeriodLoadAction
import transactionperiod.PeriodSetAction
import transactionperiod.PeriodStartDateClickAction
import transactionperiod.TransactionPeriodView
import utils.DateFormatter
import utils.SuspendRequest
import java.util.Calendar

@InjectViewState
class TransactionPeriodPresenter(val interactor: TransactionPeriodInteractor) : BasePresenter<TransactionPeriodView>() {

    /**
     * Filled by PeriodLoadAction with interactor.getMinDate(). Until that completes, it holds the
     * moment the presenter was created.
     */
    var today: Calendar = Calendar.getInstance()

    /**
     * PeriodSetAction replaces both fields with the Calendars the dialog read from its arguments,
     * so later picks mutate those same instances.
     */
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        dispatch(PeriodLoadAction)
    }

    override fun handleAction(event: ActionEvent) {
        when (val action = event.action) {
            is PeriodSetAction -> {
                startDate = action.startDate
                endDate = action.endDate
                viewState.setStartDateText(formatDate(startDate))
                viewState.setEndDateText(formatDate(endDate))
            }
            is PeriodLoadAction -> {
                // Runs with showLoading off. On success, the result becomes the start picker's
                // minimum.
                val request = launchRequest(action, SuspendRequest { interactor.getMinDate() })
                request.showLoading = false
                request.execute({ today = it }, null)
            }
            is PeriodStartDateClickAction -> viewState.showDatePicker(SELECTED_START_DATE, startDate, today, endDate)
            is PeriodEndDateClickAction -> viewState.showDatePicker(SELECTED_END_DATE, endDate, startDate, Calendar.getInstance())
            is PeriodDatePickedAction -> {
                val year = action.year
                val month = action.month
                val dayOfMonth = action.dayOfMonth
                // Values other than the two tags change nothing. Example: month value 2 means
                // March, because Calendar months count from 0. Only year, month and day are set,
                // so the time of day stays as it was.
                when (action.whichDate) {
                    SELECTED_START_DATE -> {
                        startDate.set(Calendar.YEAR, year)
                        startDate.set(Calendar.MONTH, month)
                        startDate.set(Calendar.DATE, dayOfMonth)
                        viewState.setStartDateText(formatDate(startDate))
                    }
                    SELECTED_END_DATE -> {
                        endDate.set(Calendar.YEAR, year)
                        endDate.set(Calendar.MONTH, month)
                        endDate.set(Calendar.DATE, dayOfMonth)
                        viewState.setEndDateText(formatDate(endDate))
                    }
                }
            }
            is PeriodApplyAction -> viewState.applyPeriod(startDate, endDate)
            is PeriodLastMonthAction -> viewState.applyPeriod(
                Calendar.getInstance().apply { add(Calendar.MONTH, -1) },
                Calendar.getInstance()
            )
        }
    }

    /**
     * Both date texts go through here. The pattern choice is left to DateFormatter with a fixed
     * argument.
     */
    fun formatDate(calendar: Calendar): String {
        return DateFormatter.format(calendar, 16)
    }

    companion object {

        /**
         * Tags sent out with showDatePicker and returned in PeriodDatePickedAction.whichDate to
         * tell the two dates apart.
         */
        private const val SELECTED_START_DATE = 1
        private const val SELECTED_END_DATE = 2
    }
}
