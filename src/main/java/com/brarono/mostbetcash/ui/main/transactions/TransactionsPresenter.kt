/*
 * Drives a transactions screen by loading brands, the cashpoint, a period summary and pages of
 * transactions, then turning them into grouped list rows. handleEvent switches on the action type.
 * Fetch actions launch SuspendFlow requests without a progress indicator, and their results go to
 * a ResultHandler tagged with a numeric code. Results are cached in mutable fields, and
 * ShowSummary renders only once the cashpoint, the summary, a non-empty brand list and the
 * transactions are all present. Changing the filter or the period clears the cached transactions
 * and restarts paging so that stale rows are dropped.
 */
package com.brarono.mostbetcash.ui.main.transactions

import aa.ActionEvent
import androidx.lifecycle.k1_2
import bt.FetchBrands
import bt.FetchSummary
import bt.FetchTransactionDetails
import bt.FetchTransactions
import bt.TransactionsInteractor
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import eh.PresenterAction
import gr.DateFormatter
import gr.SuspendFlow
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import lj.FieldItem
import lj.LoadBrands
import lj.LoadPage
import lj.LoadSummary
import lj.OpenDatePicker
import lj.OpenTransaction
import lj.RequestPage
import lj.ResultHandler
import lj.SetFilter
import lj.SetPeriod
import lj.ShowSummary
import lj.TransactionsView
import lp.EventFlow
import moxy.InjectViewState
import mj.BrandRow
import mj.Divider
import mj.ExternalRow
import mj.Header
import mj.RewardRow
import oa.toFormattedString
import r3.EventBus
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData
import ru.taltenia.domain.entities.data.cashpoint.CashpointData
import ru.taltenia.domain.entities.data.transaction.TransactionData
import ru.taltenia.domain.entities.data.transaction.TransactionsPageData
import ru.taltenia.domain.entities.data.transaction.TransactionsSummaryData
import ru.taltenia.domain.enums.transaction.TransactionSubject
import xr.FetchCashpoint

@InjectViewState
class TransactionsPresenter constructor(
    val interactor: TransactionsInteractor
) : BasePresenter<TransactionsView>() {
    /**
     * ShowSummary looks up each CLIENT transaction's brand here by brandName, and it renders
     * nothing while this list is empty.
     */
    val brands = ArrayList<CashpointBrandData>()
    var cashpoint: CashpointData? = null
    /**
     * The default period runs from one month ago to now; SetPeriod replaces both ends, and the
     * summary and page fetches read the current values.
     */
    var dateFrom = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
    var dateTo = Calendar.getInstance()
    /**
     * An empty string means no filter; it also decides whether ShowSummary shows the plain empty
     * state or the empty-search state.
     */
    var filter = ""
    val eventBus = EventBus(this)
    var summary: TransactionsSummaryData? = null
    /**
     * While this is null, ShowSummary returns without rendering.
     */
    var transactions: ArrayList<TransactionData>? = null

    override fun handleEvent(event: ActionEvent<*>) {
        when (val action = event.action as PresenterAction) {
            is LoadBrands -> {
                val request = launch(action, SuspendFlow(FetchBrands(interactor, null)), false)
                request.showProgress = false
                // Codes 0 to 3 tell the ResultHandler which of the four fetches produced the
                // result.
                request.subscribe(ResultHandler(this, 1))
            }
            is FieldItem -> {
                val request = launch(action, SuspendFlow(FetchCashpoint(interactor.cashpointSource, null)), false)
                request.showProgress = false
                request.subscribeWithError(ResultHandler(this, 0), null)
            }
            is LoadSummary -> {
                // Uses the period in effect at dispatch time, so SetPeriod must update the dates
                // before dispatching this.
                val request = launch(action, SuspendFlow(FetchSummary(interactor, dateFrom, dateTo, null)), false)
                request.showProgress = false
                request.subscribe(ResultHandler(this, 3))
            }
            is RequestPage -> {
                (eventBus.flow as EventFlow).emit(LoadPage(action.page))
            }
            is LoadPage -> {
                // Requests the given page with a fixed size of 50, built from the current dates
                // and filter.
                val pageData = TransactionsPageData(
                    dateFrom, dateTo, filter, action.page, 50)
                val request = launch(action, SuspendFlow(FetchTransactions(interactor, pageData, null)), false)
                request.showProgress = false
                request.subscribe(ResultHandler(this, 2))
            }
            is SetFilter -> {
                // Reselecting the same filter is a no-op, so the loaded pages are kept.
                if (filter != action.type) {
                    filter = action.type
                    // Clearing the cache and the view before paging restarts keeps rows from the
                    // old filter from mixing with new pages.
                    transactions?.clear()
                    viewState.setItems(null)
                    viewState.restartPaging()
                }
            }
            is OpenDatePicker -> {
                viewState.showDatePicker(dateFrom, dateTo)
            }
            is SetPeriod -> {
                // Unlike SetFilter, this resets the list even when the period is unchanged.
                dateFrom = action.from
                dateTo = action.to
                transactions?.clear()
                // Nulling the summary makes ShowSummary wait until the new period's summary has
                // arrived.
                summary = null
                viewState.setItems(null)
                viewState.restartPaging()
                viewState.showPeriod(formatPeriod())
                dispatch(LoadSummary)
            }
            is OpenTransaction -> {
                // Fetches details by transaction id; the outcome is handled by k1_2 with this
                // action.
                launch(action, SuspendFlow(FetchTransactionDetails(interactor, action.transaction.id, null)), false)
                    .subscribeWithError(k1_2(13, this, action), null)
            }
            is ShowSummary -> {
                // Local copies let the null checks smart-cast the mutable fields.
                val localCashpoint = cashpoint
                val localSummary = summary
                val localTransactions = transactions

                // For example, if brands and the cashpoint have loaded but no summary has, the
                // call ends here and the loading state stays visible.
                if (localCashpoint == null || localSummary == null ||
                    brands.isEmpty() || localTransactions == null) {
                    return
                }

                val localBrands = brands

                viewState.showPeriod(formatPeriod())

                // With deposits 1000.0, cashouts -400.0 and rewards 50.0, the total is 650.0,
                // which is shown unsigned because of abs.
                val total = localSummary.depositAmount + localSummary.cashoutAmount + localSummary.rewardAmount
                val totalFormatted = formatAmount(abs(total), false)
                // The three parts are formatted with a leading plus or minus sign, unlike the
                // total.
                val depositsFormatted = formatAmount(localSummary.depositAmount, true)
                val cashoutsFormatted = formatAmount(localSummary.cashoutAmount, true)
                val rewardsFormatted = formatAmount(localSummary.rewardAmount, true)

                viewState.showTotal(totalFormatted)
                viewState.showDeposits(depositsFormatted)
                viewState.showCashouts(cashoutsFormatted)
                viewState.showRewards(rewardsFormatted)

                // Groups transactions by day: a date header, the day's rows, then a divider.
                val dateRows = localTransactions
                    .groupBy { transaction -> DateFormatter.format(transaction.createAt, 9) }
                    .map { (date, transactions) ->
                        buildList {
                            // groupBy keeps the order in which days first appear, and the header
                            // takes its date from the group's first transaction.
                            add(Header(DateFormatter.format(transactions.first().createAt, 14)))
                            addAll(transactions
                                .mapNotNull { transaction ->
                                    when (transaction.subject) {
                                        // first throws NoSuchElementException if no loaded brand
                                        // has this transaction's brandName.
                                        TransactionSubject.CLIENT -> BrandRow(
                                            transaction,
                                            localBrands.first { brand -> brand.brandName == transaction.brandName }
                                        )
                                        TransactionSubject.EXTERNAL -> ExternalRow(transaction)
                                        TransactionSubject.REWARD -> RewardRow(transaction)
                                        // These subjects yield null and are dropped by mapNotNull,
                                        // yet their day still gets a header and a divider.
                                        TransactionSubject.SUPER_CASHPOINT,
                                        TransactionSubject.BACKOFFICE,
                                        TransactionSubject.UNKNOWN -> null
                                    }
                                })
                            // A divider follows every day, including the last one.
                            add(Divider)
                        }
                    }

                val rows = dateRows.flatten()

                viewState.setItems(rows)

                // The field is read again here; it holds the same list as localTransactions.
                if (filter.isEmpty()) {
                    viewState.showEmpty(transactions?.isEmpty() == true)
                } else {
                    viewState.showEmptySearch(transactions?.isEmpty() == true)
                }

                // Ends the loading state started in onFirstViewAttach.
                viewState.hideLoading()
            }
        }
    }

    /**
     * With sign set, any amount that is not above zero, including 0.0, gets a minus prefix. The
     * currency comes from the cashpoint, which ShowSummary requires to be loaded first.
     */
    fun formatAmount(amount: Double, sign: Boolean): String {
        val amountFormattedForRu = amount.toFormattedString(false, 2)
        val currencySymbol = cashpoint?.currency
        return if (sign) "${if (amount > 0) "+" else "-"}$amountFormattedForRu $currencySymbol" else "$amountFormattedForRu $currencySymbol"
    }

    /**
     * Builds the label by comparing the years, months and days of both ends with the current year.
     * A range from day 1 to the last day of its end month collapses to month labels; for example,
     * 1 January to 31 March of the current year gives the two format-12 labels joined by " - ".
     */
    fun formatPeriod(): String {
        val localDateFrom = dateFrom
        val localDateTo = dateTo

        // The year is appended only when the range lies in a year other than the current one.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val year1 = localDateFrom.get(Calendar.YEAR)
        val year2 = localDateTo.get(Calendar.YEAR)
        val month1 = localDateFrom.get(Calendar.MONTH)
        val month2 = localDateTo.get(Calendar.MONTH)
        val day1 = localDateFrom.get(Calendar.DAY_OF_MONTH)
        val day2 = localDateTo.get(Calendar.DAY_OF_MONTH)

        return if (year1 == year2) {
            if (month1 != month2) {
                val from = DateFormatter.format(localDateFrom, 12)
                val to = DateFormatter.format(localDateTo, 12)
                // The full-month test uses the length of the end month, so 1 February to 30 April
                // counts as whole months.
                val lastDay = localDateTo.getActualMaximum(Calendar.DAY_OF_MONTH)
                if (year1 == currentYear) {
                    if (day1 == 1 && day2 == lastDay) {
                        "$from - $to"
                    } else {
                        val firstMonth = DateFormatter.format(localDateFrom, 10)
                        val secondMonth = DateFormatter.format(localDateTo, 10)
                        "$day1 $firstMonth - $day2 $secondMonth"
                    }
                } else {
                    // Both ends share year1, so the year is written once at the end.
                    if (day1 == 1 && day2 == lastDay) {
                        "$from - $to $year1"
                    } else {
                        "$day1 ${DateFormatter.format(localDateFrom, 10)} - $day2 ${DateFormatter.format(localDateTo, 10)} $year1"
                    }
                }
            } else {
                // Both ends are in the same month here, so dateFrom's month length applies to
                // dateTo as well.
                val lastDay = localDateFrom.getActualMaximum(Calendar.DAY_OF_MONTH)
                // A single-day range shows one date with format 14.
                if (day1 == day2) {
                    DateFormatter.format(localDateFrom, 14)
                } else if (day1 == 1 && day2 == lastDay) {
                    if (year1 == currentYear) {
                        DateFormatter.format(localDateFrom, 12)
                    } else {
                        DateFormatter.format(localDateFrom, 13)
                    }
                } else {
                    // For example, the 5th to the 20th of one month this year gives "5 - 20"
                    // followed by the format-10 label.
                    if (year1 == currentYear) {
                        "$day1 - $day2 ${DateFormatter.format(localDateFrom, 10)}"
                    } else {
                        "$day1 - $day2 ${DateFormatter.format(localDateFrom, 10)} $year1"
                    }
                }
            }
        } else {
            // When the years differ, both years are always written, whether or not the range
            // covers whole months.
            val lastDay = localDateTo.getActualMaximum(Calendar.DAY_OF_MONTH)
            val from = DateFormatter.format(localDateFrom, 12)
            val to = DateFormatter.format(localDateTo, 12)
            if (day1 == 1 && day2 == lastDay) {
                "$from $year1 - $to $year2"
            } else {
                "$day1 ${DateFormatter.format(localDateFrom, 10)} $year1 - $day2 ${DateFormatter.format(
                    localDateTo, 10
                )} $year2"
            }
        }
    }

    /**
     * Shows loading and requests brands and the cashpoint; the summary and pages are not requested
     * here.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading()

        dispatch(LoadBrands)
        dispatch(FieldItem)
    }
}
