/*
 * A bottom dialog that collects the settings for a transaction report (email, language, start and
 * end dates, a month, quarter or year preset, and cashpoint brands) and turns every user action
 * into an event posted to TransactionReportViewModel. The view model answers in two ways: through
 * slices of TransactionReportState bound to views in onViewCreated, and through one-shot effects
 * handled in onEffect, which open a date picker, highlight a period button or replace this dialog
 * with the success dialog. The constructor supplies the binding inflater, the wrapper factory and
 * the two period colors. The arguments bundle must carry a cashpoint id under ARG_CASHPOINT_ID.
 */
package io.mbc.presentation.ui.main.transaction.report

import transactionreport.TransactionReportState
import transactionreport.TransactionReportWrapper
import transactionreport.ReportLoadingEffect
import transactionreport.OpenDatePickerEffect
import transactionreport.ShowSuccessEffect
import transactionreport.ReportEffect
import transactionreport.CashpointBrandsSelectedEvent
import transactionreport.EmailChangedEvent
import transactionreport.LanguageSelectedEvent
import transactionreport.BrandsClickedEvent
import transactionreport.MonthClickedEvent
import transactionreport.QuarterClickedEvent
import transactionreport.DateStartClickedEvent
import transactionreport.DateEndClickedEvent
import transactionreport.SubmitClickedEvent
import transactionreport.YearClickedEvent
import transactionreport.ScreenOpenedEvent
import transactionreport.DatePickedEvent

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import extensions.showDatePicker
import extensions.showDialog

import inflation.BindingInflater
import inflation.ViewWrapperProvider

import translations.TransactionReportBrands
import translations.TransactionReportDateEnd
import translations.TransactionReportDateStart
import translations.TransactionReportEmail
import translations.TransactionReportLanguage
import translations.TransactionReportMonth
import translations.TransactionReportQuarter
import translations.TransactionReportScreen
import translations.TransactionReportSubmit
import translations.TransactionReportTitle
import translations.TransactionReportYear

import io.mbc.app.ui.general.language.MbcLanguagePickerDialog
import io.mbc.app.ui.main.transactions.report.success.MbcTransactionReportSuccessDialog
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import binding.ViewBindingType
import connection.ConnectionRetryEvent
import flags.getFlagDrawableResId
import global.Library
import listeners.TransactionReportListener
import localization.TranslationsListener
import time.Timestamp
import viewmodel.ViewModelFactoryInitializer

/**
 * backgroundDefault and backgroundSelected are color resource ids, resolved through
 * requireContext().getColor in updatePeriodBackground rather than used as raw colors.
 */
open class TransactionReportDialog<B : ViewBindingType>(
    inflate: BindingInflater<B>,
    private val onWrapperProvider: ViewWrapperProvider<B, TransactionReportWrapper>,
    private val backgroundDefault: Int,
    private val backgroundSelected: Int
) : BaseViewModelBottomDialog<B, TransactionReportWrapper, TransactionReportState, ReportEffect>(
    inflate,
    TransactionReportScreen
), TransactionReportListener, TranslationsListener {

    /**
     * The view model is scoped to this fragment by viewModels, so it lives as long as the dialog
     * does and is created on first access.
     */
    override val viewModel: TransactionReportViewModel by viewModels(
        factoryProducer = ViewModelFactoryInitializer(2)
    )

    override fun provideViewWrapper(binding: B): TransactionReportWrapper {
        return onWrapperProvider.invoke(binding) as TransactionReportWrapper
    }

    /**
     * Each bindState call maps one state slice to one view. The ScreenOpenedEvent at the end is
     * what starts the view model working for the chosen cashpoint.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.closeButton.setOnClickListener(::onCloseClick)
        wrapper.languageField.setOnClickListener(::onLanguageClick)
        connect(wrapper.emailField).bind(::onEmailChanged)
        wrapper.dateStartField.setOnClickListener(::onDateStartClick)
        wrapper.dateEndField.setOnClickListener(::onDateEndClick)
        wrapper.brandsField.setOnClickListener(::onBrandsClick)
        wrapper.monthButton.setOnClickListener(::onMonthClick)
        wrapper.quarterButton.setOnClickListener(::onQuarterClick)
        wrapper.year.setOnClickListener(::onYearClick)
        wrapper.submitButton.setOnClickListener(::onSubmitClick)
        bindState({ it.email }) { wrapper.emailField.setText(it) }
        wrapper.emailField.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
        bindState({ it.dateStart }) { wrapper.dateStartValue.text = it }
        bindState({ it.dateEnd }) { wrapper.dateEndValue.text = it }
        // A null language leaves the flag and label showing whatever they showed before.
        bindState({ it.language }) { it?.let(::setLanguage) }
        bindState({ it.brands }) { wrapper.brandsValue.text = it }
        bindState({ it.emailError }) { wrapper.emailLayout.error = it }

        // requireArguments throws IllegalStateException when the dialog has no arguments. If the
        // key is missing, getLong returns 0.
        post(ScreenOpenedEvent(requireArguments().getLong(ARG_CASHPOINT_ID)))
    }

    /**
     * Fills every label from the translation lookup via get. The email field's text direction is
     * set again here as well as in onViewCreated, so it resolves from its first strong directional
     * character.
     */
    override fun onTranslations() {
        wrapper.headerText.text = get(TransactionReportTitle)
        wrapper.brandsTitle.text = get(TransactionReportBrands)
        wrapper.languageTitle.text = get(TransactionReportLanguage)
        wrapper.emailTitle.text = get(TransactionReportEmail)
        wrapper.dateStartTitle.text = get(TransactionReportDateStart)
        wrapper.dateEndTitle.text = get(TransactionReportDateEnd)
        wrapper.monthButton.text = get(TransactionReportMonth)
        wrapper.quarterButton.text = get(TransactionReportQuarter)
        wrapper.year.text = get(TransactionReportYear)
        wrapper.submitButton.text = get(TransactionReportSubmit)
        wrapper.emailField.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
    }

    override fun onEffect(effect: ReportEffect) {
        when (effect) {
            is OpenDatePickerEffect -> {
                // requestCode goes through the picker unchanged and comes back in DatePickedEvent,
                // so the view model can match the picked date to the request that opened the
                // picker. minDate and maxDate limit which days can be selected.
                startDatePickerDialog(
                    requestCode = effect.requestCode,
                    date = effect.date,
                    minDate = effect.startDate,
                    maxDate = effect.endDate
                )
            }

            is ShowSuccessEffect -> {
                showTransactionReportSuccessDialog(
                    dateStart = effect.dateStart,
                    dateEnd = effect.dateEnd,
                    email = effect.email
                )
            }

            is PeriodChangedEffect -> {
                setPeriod(effect.period)
            }

            is ReportLoadingEffect -> {
                // The global reference must be set before anything is opened from here
                checkNotNull(Library.ref)
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Results from other dialogs arrive through these listener callbacks and are forwarded to the
     * view model as events, without being handled here.
     */
    override fun onLanguageSelected(languageData: LanguageData) {
        post(LanguageSelectedEvent(languageData))
    }

    override fun onCashpointBrandSelected(list: List<CashpointBrandData>) {
        post(CashpointBrandsSelectedEvent(list))
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    /**
     * Every call recolors all three buttons, so exactly one is highlighted. For example, QUARTER
     * tints the quarter button with backgroundSelected and resets month and year to
     * backgroundDefault, which clears the earlier choice.
     */
    private fun setPeriod(selectedPeriod: Period) {
        wrapper.monthButton.updatePeriodBackground(
            isSelected = selectedPeriod == Period.MONTH,
            defaultColorResId = backgroundDefault,
            selectedColorResId = backgroundSelected
        )
        wrapper.quarterButton.updatePeriodBackground(
            isSelected = selectedPeriod == Period.QUARTER,
            defaultColorResId = backgroundDefault,
            selectedColorResId = backgroundSelected
        )
        wrapper.year.updatePeriodBackground(
            isSelected = selectedPeriod == Period.YEAR,
            defaultColorResId = backgroundDefault,
            selectedColorResId = backgroundSelected
        )
    }

    private fun setLanguage(data: LanguageData) {
        // A null countryCode passes resource id 0, which leaves the ImageView with no drawable.
        wrapper.languageFlag.setImageResource(
            data.countryCode?.getFlagDrawableResId() ?: 0
        )
        // A code such as "de" is shown as "DE". Kotlin's uppercase uses the invariant locale, so
        // the result does not depend on the device language.
        wrapper.languageLabel.text = data.code.uppercase()
    }

    private fun showTransactionReportSuccessDialog(
        dateStart: Timestamp,
        dateEnd: Timestamp,
        email: String
    ) {
        // This dialog is dismissed first, and the success dialog is then attached to
        // parentFragmentManager, which outlives this dialog. The timestamps are stored as epoch
        // milliseconds because a Bundle holds primitives.
        dismiss()
        // The global reference must be set before anything is opened from here
        checkNotNull(Library.ref)
        MbcTransactionReportSuccessDialog()
            .apply {
                arguments = bundleOf(
                    MbcTransactionReportSuccessDialog.DATE_START to dateStart.instant.toEpochMillis(),
                    MbcTransactionReportSuccessDialog.DATE_END to dateEnd.instant.toEpochMillis(),
                    MbcTransactionReportSuccessDialog.EMAIL to email
                )
            }
            .showDialog(parentFragmentManager)
    }

    private fun onEmailChanged(email: String) {
        post(EmailChangedEvent(email))
    }

    private fun startDatePickerDialog(
        requestCode: Int,
        date: Timestamp,
        minDate: Timestamp,
        maxDate: Timestamp
    ) {
        // The picker reports year, month and day separately, and they are posted as they come.
        // Converting them back into a Timestamp happens in the view model.
        showDatePicker(date, minDate, maxDate) { year, month, day ->
            post(DatePickedEvent(requestCode, year, month, day))
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDateStartClick(view: View) {
        post(DateStartClickedEvent)
    }

    private fun onLanguageClick(view: View) {
        // The global reference must be set before anything is opened from here
        checkNotNull(Library.ref)
        // The picker is shown through childFragmentManager, so it is tied to this dialog's
        // lifecycle. Its choice comes back through onLanguageSelected.
        MbcLanguagePickerDialog().showDialog(childFragmentManager)
    }

    private fun onDateEndClick(view: View) {
        post(DateEndClickedEvent)
    }

    private fun onQuarterClick(view: View) {
        post(QuarterClickedEvent)
    }

    private fun onYearClick(view: View) {
        post(YearClickedEvent)
    }

    private fun onSubmitClick(view: View) {
        post(SubmitClickedEvent)
    }

    private fun onBrandsClick(view: View) {
        post(BrandsClickedEvent)
    }

    private fun onMonthClick(view: View) {
        post(MonthClickedEvent)
    }

    /**
     * ColorStateList.valueOf builds a list with a single color, so the tint stays the same in
     * every view state, including pressed and disabled.
     */
    private fun AppCompatTextView.updatePeriodBackground(
        isSelected: Boolean,
        defaultColorResId: Int,
        selectedColorResId: Int
    ) {
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(
                requireContext().getColor(
                    when (isSelected) {
                        true -> selectedColorResId
                        false -> defaultColorResId
                    }
                )
            )
        )
    }

    /**
     * Period is the preset the view model reports through PeriodChangedEffect. Each value matches
     * one button in setPeriod.
     */
    enum class Period {
        MONTH, QUARTER, YEAR
    }

    companion object {
        @JvmStatic
        val ARG_CASHPOINT_ID = "arg_cashpoint_id"
    }
}
