package io.mbc.presentation.ui.main.home.period

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import binding.Inflate
import calendar.CalendarDate
import connection.ConnectionError
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import keys.TransactionPeriodApply
import keys.TransactionPeriodCancel
import keys.TransactionPeriodEndDate
import keys.TransactionPeriodPage
import keys.TransactionPeriodStartDate
import keys.TransactionPeriodTitle

/**
 * Transaction period selection dialog abstraction.
 */
open class TransactionPeriodDialog<B : ViewBinding>(
	inflate: Inflate<B>,
	onWrapperProvider: (B) -> TransactionPeriodWrapper
) : BaseViewModelBottomDialog<B, TransactionPeriodWrapper, TransactionPeriodState, TransactionPeriodEffect>(inflate, TransactionPeriodPage) {

	/**
	 * A listener that woks with this dialog action events.
	 */
	private lateinit var listener: OnActionListener

	/**
	 * View model controls logic and contains functioning of this abstraction.
	 */
	override val viewModel: TransactionPeriodViewModel by viewModels { TransactionPeriodViewModel.Factory }

	/**
	 * Provider to create wrapper of view binding.
	 */
	private val onWrapperProvider = onWrapperProvider

	@CallSuper
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A parent fragment takes precedence over the activity. If neither implements
		// OnActionListener, the cast throws when the dialog attaches.
		listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
	}

	@CallSuper
	override fun onConnectionTryAgainClicked(event: ConnectionError) {
		// A retry is forwarded to the view model as the same connection error event.
		post(event)
	}

	@CallSuper
	override fun onTranslations() {
		with(wrapper) {
			title.text = get(TransactionPeriodTitle)
			startDateTitle.text = get(TransactionPeriodStartDate)
			endDateTitle.text = get(TransactionPeriodEndDate)
			applyButton.text = get(TransactionPeriodApply)
			cancelButton.text = get(TransactionPeriodCancel)
		}
	}

	/**
	 * Subclasses overriding this must call super, or the click listeners, state bindings and
	 * initial event are never set up.
	 */
	@CallSuper
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with (wrapper) {
			// The close button dismisses directly, so the listener is never called. Clear, apply
			// and cancel go through the view model instead.
			closeButton.setOnClickListener { dismiss() }
			startDateClear.setOnClickListener { post(ClearStartDateEffect) }
			endDateClear.setOnClickListener { post(ClearEndDateEffect) }
			applyButton.setOnClickListener { post(ApplyEffect) }
			cancelButton.setOnClickListener { post(CancelEffect) }
		}
		// Each field's text follows its selected slice of the state.
		bindState({ state -> state.startDate }) { date ->
			wrapper.startDate.setText(date)
		}
		bindState({ state -> state.endDate }) { date ->
			wrapper.endDate.setText(date)
		}
		// Unlike the deposit dialogs, the arguments are posted on every view creation, including
		// recreation. A missing key reads as 0.
		with(requireArguments()) {
			post(
				TransactionPeriodEvent(
					cashpoint = getLong(ARG_CASHPOINT_ID),
					startDate = getLong(ARG_DATE_START),
					endDate = getLong(ARG_DATE_END)
				)
			)
		}
	}

	@CallSuper
	override fun onEffect(effect: TransactionPeriodEffect) {
		when (effect) {
			is ShowDatePickerEffect -> startDatePickerDialog(effect.requestCode, effect.date, effect.minDate, effect.maxDate)
			is CloseEffect -> {
				dismiss()
				// The dialog is dismissed first, then the listener receives the cashpoint id and
				// dates carried by the effect.
				listener.onPeriodSelected(effect.cashpointId, effect.startDate, effect.endDate)
			}
		}
	}

	/**
	 * Opens date picker dialog.
	 *
	 * @param requestCode is a date picking request.
	 * @param date is an initially selected date.
	 * @param minDate is a minimum selectable date.
	 * @param maxDate is a maximum selectable date.
	 */
	private fun startDatePickerDialog(requestCode: Int, date: CalendarDate, minDate: CalendarDate, maxDate: CalendarDate) {
		// The month arrives as the picker reports it, zero based, so January is 0. It is posted
		// unchanged with the request code that identifies which date was picked.
		val onDateSet: (DatePicker, Int, Int, Int) -> Unit = { _, year, month, dayOfMonth ->
			post(DatePickedEffect(requestCode, year, month, dayOfMonth))
		}
		// Date picker months are zero based.
		DatePickerDialog(
			requireContext(),
			onDateSet,
			date.year(),
			date.month() - 1,
			date.day()
		).also { dialog ->
			dialog.datePicker.minDate = minDate.timestamp.millis()
			// The bounds are epoch milliseconds and are applied before the dialog is shown.
			dialog.datePicker.maxDate = maxDate.timestamp.millis()
			dialog.show()
		}
	}

	/**
	 * The wrapper comes from the provider passed to the constructor, so each subclass maps its own
	 * binding type.
	 */
	override fun provideViewWrapper(binding: B): TransactionPeriodWrapper {
		return onWrapperProvider(binding)
	}

	// ----------------------------- LISTENER -----------------------------

	/**
	 * A listener interface that woks with this dialog action events.
	 */
	interface OnActionListener {

		/**
		 * Invokes when a transaction period is selected.
		 *
		 * @param cashpointId is a cashpoint id.
		 * @param startDate is a selected start date.
		 * @param endDate is a selected end date.
		 */
		fun onPeriodSelected(cashpointId: Long, startDate: CalendarDate, endDate: CalendarDate)
	}

	// ------------------------------- Compaion -------------------------------

	companion object {

		// -----------------------------  CONSTANTS ---------------------------------

		/**
		 * Argument key for the cashpoint id passed to this dialog instance.
		 */
		protected const val ARG_CASHPOINT_ID = "arg_cashpoint_id"

		/**
		 * Argument key for the start date passed to this dialog instance.
		 */
		protected const val ARG_DATE_START = "arg_date_start"

		/**
		 * Argument key for the end date passed to this dialog instance.
		 */
		protected const val ARG_DATE_END = "arg_date_end"
	}
}
