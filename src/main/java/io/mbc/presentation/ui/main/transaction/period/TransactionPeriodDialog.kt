/*
 * Shows a bottom-sheet dialog for choosing a start and end date for transactions. When the view is
 * created it wires clicks to events and binds both date texts from state. It then posts an
 * InitEvent built from the cashpoint id and date bounds in its arguments. The view model answers
 * with effects. ShowDatePickerEffect opens a date picker whose pick returns as DateSelectedEvent,
 * and PeriodSelectedEffect closes the dialog and gives the chosen range to the host listener.
 * Label text comes from translation keys in onTranslations.
 */
package io.mbc.presentation.ui.main.transaction.period

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import calendar.CalendarDate
import connection.ConnectionRetryEvent
import extensions.showDatePickerDialog
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import translations.PeriodDialogKey
import translations.PeriodEndDateKey
import translations.PeriodEndDatePickerKey
import translations.PeriodOkKey
import translations.PeriodStartDateKey
import translations.PeriodTitleKey
import viewbinding.ViewBindingType

open class TransactionPeriodDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionPeriodWrapper
) : BaseViewModelBottomDialog<B, TransactionPeriodWrapper, TransactionPeriodState, TransactionPeriodEffect>(
    inflate,
    PeriodDialogKey
) {

    companion object {
        /**
         * Argument keys read in onViewCreated; callers store Long values under them, and
         * Bundle.getLong yields 0 for any key that is absent.
         */
        protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
        protected const val ARG_DATE_START = "arg_date_start"
        protected const val ARG_DATE_END = "arg_date_end"
    }

    override val viewModel by viewModel<TransactionPeriodViewModel>()

    private var listener: OnActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins if it implements OnActionListener; otherwise the activity is
        // cast and must implement it or attach fails with ClassCastException.
        listener = (parentFragment as? OnActionListener) ?: requireActivity() as OnActionListener
    }

    override fun onEffect(effect: TransactionPeriodEffect) {
        when (effect) {
            is ShowDatePickerEffect -> {
                // The effect carries the date to preselect and the allowed range, which become the
                // picker's minimum and maximum.
                startDatePickerDialog(
                    requestCode = effect.requestCode,
                    date = effect.currentDate,
                    minDate = effect.startDate,
                    maxDate = effect.endDate
                )
            }
            is PeriodSelectedEffect -> {
                // The dialog is dismissed first; the host then gets both dates and the effect's
                // clickedWrapperId through the listener held since onAttach.
                dismiss()
                listener!!
                    .onPeriodSet(
                        startDate = effect.startDate,
                        endDate = effect.endDate,
                        clickedWrapperId = effect.clickedWrapperId
                    )
            }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): TransactionPeriodWrapper {
        return onWrapperProvider(binding)
    }

    override fun onTranslations() {
        with(wrapper) {
            // Each label gets the text that get returns for its translation key.
            titleText.text = get(PeriodTitleKey)
            startDateLabel.text = get(PeriodStartDateKey)
            endDateLabel.text = get(PeriodEndDateKey)
            endDatePickerButton.text = get(PeriodEndDatePickerKey)
            okButton.text = get(PeriodOkKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(wrapper) {
            closeButton.setOnClickListener { dismiss() }
            startDateLayout.setOnClickListener { post(StartDateClickedEvent) }
            endDateLayout.setOnClickListener { post(EndDateClickedEvent) }
            endDatePickerButton.setOnClickListener { post(EndDatePickerClickedEvent) }
            okButton.setOnClickListener { post(OkClickedEvent) }
        }

        // Both date texts are bound straight from state, so each change to startDate or endDate
        // shows up in its text view.
        bindState({ it.startDate }) { wrapper.startDateText.text = it }
        bindState({ it.endDate }) { wrapper.endDateText.text = it }

        // requireArguments throws IllegalStateException when the dialog was created without an
        // arguments bundle, so callers must set one before showing it.
        val args = requireArguments()
        post(
            InitEvent(
                cashpointId = args.getLong(ARG_CASHPOINT_ID),
                fromDefine = args.getLong(ARG_DATE_START),
                toDefine = args.getLong(ARG_DATE_END)
            )
        )
    }

    /**
     * requestCode goes back unchanged inside DateSelectedEvent, so the view model can match the
     * pick to the ShowDatePickerEffect that asked for it.
     */
    private fun startDatePickerDialog(requestCode: Int, date: CalendarDate, minDate: CalendarDate, maxDate: CalendarDate) {
        // The callback passes year, month and day to the event unchanged.
        showDatePickerDialog(date, minDate, maxDate) { year, month, day ->
            post(DateSelectedEvent(requestCode, year, month, day))
        }
    }

}
