/*
 * Holds the start and end dates chosen for an email discharge. On the first view attach it shows
 * both dates on the view, formatted as day.month.year.
 */
package com.brarono.mostbetcash.ui.presentation.transactions_history.email_discharge_bottom_dialog

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import emaildischarge.EmailDischargeView
import interactor.HistoryInteractor
import java.text.SimpleDateFormat
import java.util.Locale

class EmailDischargePresenter(
    private val historyInteractor: HistoryInteractor,
    var selectedDateStart: Long,
    var selectedDateEnd: Long,
) : BasePresenter<EmailDischargeView>() {

    private var email = ""
    /**
     * format accepts the Long millisecond values directly and uses the default time zone; for
     * example, 0 becomes 01.01.1970 in a UTC zone.
     */
    private var myDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setDateStart(myDateFormat.format(selectedDateStart))
        viewState.setDateEnd(myDateFormat.format(selectedDateEnd))
    }
}
