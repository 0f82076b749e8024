/*
 * Shows a dialog for choosing a transactions date range and forwards each tap to
 * TransactionPeriodPresenter as an action. The starting range comes from the "date_start" and
 * "date_end" arguments and is passed to the presenter once the view exists. The presenter answers
 * through the text setters, showDatePicker or applyPeriod. On apply, the dialog closes and sends
 * the chosen range to the listener's presenter as TransactionsPeriodChangedAction, so the
 * transactions list is reloaded from outside this dialog.
 */
package com.brarono.mostbetcash.ui.main.transactions.period

import android.content.Context
import android.os.Bundle
import android.view.View
import actions.PresenterAction
import appdi.AppInjector
import com.brarono.mostbetcash.ui.main.transactions.TransactionsFragment
import databinding.DialogTransactionPeriodBinding
import dialogs.BaseDialog
import java.util.Calendar
import moxy.presenter.InjectPresenter
import routing.AppRouter
import transactionlist.TransactionsPeriodChangedAction
import transactionperiod.OnActionListener
import transactionperiod.PeriodApplyAction
import transactionperiod.PeriodDatePickedAction
import transactionperiod.PeriodEndDateClickAction
import transactionperiod.PeriodLastMonthAction
import transactionperiod.PeriodSetAction
import transactionperiod.PeriodStartDateClickAction
import transactionperiod.TransactionPeriodView
import views.ViewUtils

class TransactionPeriodDialog : BaseDialog(DialogTransactionPeriodBinding::inflate), TransactionPeriodView {

    /**
     * Taken from the transactions component in onAttach, so it cannot be read before the dialog is
     * attached.
     */
    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: TransactionPeriodPresenter

    /**
     * Resolved in onAttach: the parent fragment if it implements OnActionListener, otherwise the
     * activity. The activity cast throws if the activity does not implement it.
     */
    var actionListener: OnActionListener? = null

    override fun onAttach(context: Context) {
        navigator = AppInjector.get().appComponent().mainComponent.value.transactionsComponent().periodNavigator
        super.onAttach(context)
        actionListener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as DialogTransactionPeriodBinding
        binding.closeButton.setOnClickListener { dismiss() }
        binding.startDateText.setOnClickListener { presenter.dispatch(PeriodStartDateClickAction) }
        binding.endDateText.setOnClickListener { presenter.dispatch(PeriodEndDateClickAction) }
        binding.applyButton.setOnClickListener { presenter.dispatch(PeriodApplyAction) }
        binding.lastMonthButton.setOnClickListener { presenter.dispatch(PeriodLastMonthAction) }
        // Runs after the current layout pass and asks the root to lay out again, so it is measured
        // once the content is in place.
        view.post { binding.root.requestLayout() }
        val args = requireArguments()
        // Both arguments must be Calendar values. A missing key gives null, and the non-null cast
        // then throws.
        val startDate = args.getSerializable("date_start") as Calendar
        val endDate = args.getSerializable("date_end") as Calendar
        // Seeding the presenter here fills both date texts through setStartDateText and
        // setEndDateText.
        presenter.dispatch(PeriodSetAction(startDate, endDate))
    }

    override fun setStartDateText(text: String) {
        (binding as DialogTransactionPeriodBinding).startDateText.text = text
    }

    override fun setEndDateText(text: String) {
        (binding as DialogTransactionPeriodBinding).endDateText.text = text
    }

    override fun showDatePicker(selectedDateRange: Int, selectedDate: Calendar, minDate: Calendar, maxDate: Calendar) {
        // The picked year, month and day come back tagged with selectedDateRange, so the presenter
        // knows whether to change the start or the end date.
        ViewUtils.showDatePicker(this, selectedDate, minDate, maxDate) { year, month, dayOfMonth ->
            presenter.dispatch(PeriodDatePickedAction(selectedDateRange, year, month, dayOfMonth))
        }
    }

    override fun applyPeriod(startDate: Calendar, endDate: Calendar) {
        // Dismisses first and then hands the range on. The listener is cast to
        // TransactionsFragment to reach its presenter.
        dismiss()
        (actionListener as TransactionsFragment)
            .presenter.dispatch(TransactionsPeriodChangedAction(startDate, endDate))
    }

    /**
     * Left empty, so requests from this presenter show no progress indicator in the dialog.
     */
    override fun showLoading(action: PresenterAction) {}

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
    }
}
