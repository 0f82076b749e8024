/*
 * Drives a report request form: it loads the cashpoint and the profile email, tracks the report
 * language, email and period in ReportFormState, and validates the form before asking for a
 * transaction report. onHandle routes each event to a handler, and the handlers change state
 * through setState or the setEmailState and setPeriodState helpers. cashpointData is filled by the
 * Data load and read on send, so a Data event must finish loading before SendClicked can do
 * anything. Every period change goes through setPeriodDates, which turns a range equal to a preset
 * back into that preset.
 */
package io.mbc.presentation.ui.report.form

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.interactors.report.ReportFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

class ReportFormViewModel @Inject constructor(
    private val interactor: ReportFormInteractor,
) : BaseComposeViewModel<ReportFormState, ReportFormEffect, ReportFormEvent>(
    initState = ReportFormState(),
    interactor = interactor,
    translationSection = Translations.ReportForm,
) {

    /**
     * Assigned only inside setData's cashpoint subscription, and onSendClicked checks
     * isInitialized first because reading an unset lateinit throws.
     */
    private lateinit var cashpointData: CashpointData
    /**
     * Keeps the current language-list subscription so each LanguageSelected can cancel the
     * previous one. Without that, older subscriptions would keep overwriting languageData.
     */
    private var languageJob: Job? = null

    override fun onHandle(event: ReportFormEvent): Unit = with(event) {
        when (this) {
            is ReportFormEvent.Data -> setData(this)
            is ReportFormEvent.LanguageSelected -> onLanguageSelected(this)
            is ReportFormEvent.EmailTextChanged -> onEmailChanged(this)
            is ReportFormEvent.MonthClicked -> onMonthClicked(this)
            is ReportFormEvent.QuarterClicked -> onQuarterClicked(this)
            is ReportFormEvent.YearClicked -> onYearClickedEvent(this)
            is ReportFormEvent.DateStartChanged -> onDateStartChanged(this)
            is ReportFormEvent.DateEndChanged -> onDateEndChanged(this)
            is ReportFormEvent.SendClicked -> onSendClicked(this)
        }
    }

    /*== Lifecycle ===========================================================================================================================================================*/

    override fun onLanguageChanged(languageData: LanguageData) {
        // The base handling runs first, then the new language is copied into state so the form's
        // report language follows it.
        super.onLanguageChanged(languageData)
        setState { copy(languageData = languageData) }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Builds a new Localization from the ReportForm section each time translations arrive, so
        // every label matches the latest translations.
        setState {
            copy(
                localization = ReportFormState.Localization(
                    title = get(Translations.ReportForm.Title),
                    subtitle = get(Translations.ReportForm.Subtitle),
                    reportLanguage = get(Translations.ReportForm.ReportLanguage),
                    email = get(Translations.ReportForm.Email),
                    reportingPeriod = get(Translations.ReportForm.ReportingPeriod),
                    month = get(Translations.ReportForm.Month),
                    quarter = get(Translations.ReportForm.Quarter),
                    year = get(Translations.ReportForm.Year),
                    dateStart = get(Translations.ReportForm.DateStart),
                    dateEnd = get(Translations.ReportForm.DateEnd),
                    ok = get(Translations.ReportForm.Ok),
                    send = get(Translations.ReportForm.Send),
                    errorEmailEmpty = get(Translations.ReportForm.ErrorEmailEmpty),
                    errorEmailInvalid = get(Translations.ReportForm.ErrorEmailInvalid),
                    errorPeriodStart = get(Translations.ReportForm.ErrorPeriodStart),
                )
            )
        }
    }

    /*== Handlers ============================================================================================================================================================*/

    private fun setData(event: ReportFormEvent.Data) {
        // The cashpoint and profile loads start independently and may finish in either order. The
        // first period is a Custom range built from the event's timestamps and set only once
        // cashpoint data arrives. It goes through setPeriodDates, so a range that equals a preset
        // shows as that preset.
        interactor.getCashpointData(cashpointId = event.cashpointId)
            .execute(event = event)
            .noLoading()
            .subscribe {
                cashpointData = it
                setPeriodDates(
                    ReportFormState.PeriodDates.Custom(
                        dateStart = DateTime(event.timestampStart),
                        dateEnd = DateTime(event.timestampEnd),
                    )
                )
            }

        interactor.getProfileData()
            .execute(event = event)
            .noLoading()
            .subscribe {
                // Replaces the email text with the profile email whenever it arrives and leaves
                // errorType unchanged.
                setEmailState { copy(text = it.email) }
            }
    }

    private fun onLanguageSelected(event: ReportFormEvent.LanguageSelected) {
        languageJob?.cancel()
        languageJob = interactor.subscribeLanguageList()
            .execute(event = event)
            .noLoading()
            .subscribe { languageList ->
                val languageData = if (event.languageId != null) {
                    // first throws NoSuchElementException if no entry has this id, so the id must
                    // be in the emitted list.
                    languageList.first { it.id == event.languageId }
                } else {
                    // With no id, the fallback is the entry whose code equals the interactor's
                    // selected language code.
                    val languageCode = interactor.getSelectedLanguageCode()
                    languageList.first { it.code == languageCode }
                }
                setState { copy(languageData = languageData) }
            }
    }

    private fun onEmailChanged(event: ReportFormEvent.EmailTextChanged) {
        // Clearing errorType on every edit hides the validation message as soon as the user types.
        setEmailState { copy(text = event.text, errorType = null) }
    }

    private fun onMonthClicked(event: ReportFormEvent.MonthClicked) {
        setPeriodDates(ReportFormState.PeriodDates.Month)
    }

    private fun onQuarterClicked(event: ReportFormEvent.QuarterClicked) {
        setPeriodDates(ReportFormState.PeriodDates.Quarter)
    }

    private fun onYearClickedEvent(event: ReportFormEvent.YearClicked) {
        setPeriodDates(ReportFormState.PeriodDates.Year)
    }

    private fun onDateStartChanged(event: ReportFormEvent.DateStartChanged) {
        // The other end is kept from the current period, whether that is a preset or a custom
        // range. For example, with Month selected, a new start gives Custom(newStart,
        // Month.dateEnd), which stays Custom unless it matches a preset.
        val dates = state.period.dates
        setPeriodDates(ReportFormState.PeriodDates.Custom(dateStart = event.dateTime, dateEnd = dates.dateEnd))
    }

    private fun onDateEndChanged(event: ReportFormEvent.DateEndChanged) {
        val dates = state.period.dates
        setPeriodDates(ReportFormState.PeriodDates.Custom(dateStart = dates.dateStart, dateEnd = event.dateTime))
    }

    private fun onSendClicked(event: ReportFormEvent.SendClicked) {
        val email = state.email.text

        // Blank is checked before format, and each check returns early, so at most one errorType
        // is set per click.
        if (email.isBlank()) {
            setEmailState { copy(errorType = ReportFormState.Email.ErrorType.EMPTY) }
            return
        }

        if (!interactor.isEmailValid(email)) {
            setEmailState { copy(errorType = ReportFormState.Email.ErrorType.INVALID) }
            return
        }

        // Without a selected language the send stops here and shows no error.
        val languageData = state.languageData ?: return
        // The range is captured before the request, so the Success effect reports the dates that
        // were actually sent, even if the period changes meanwhile.
        val period = state.period.dates

        // cashpointData is lateinit and set only in setData's subscription, so sending before that
        // load completes is dropped.
        if (!::cashpointData.isInitialized) return
        interactor.sendTransactionReport(
            dateStart = period.dateStart,
            dateEnd = period.dateEnd,
            languageData = languageData,
            email = email,
            cashpointId = cashpointData.id,
        )
            .execute(event = event)
            .subscribe {
                // The effect carries the sent range in milliseconds and the email, which the UI
                // can use to confirm the request.
                send(
                    ReportFormEffect.Success(
                        timestampStart = period.dateStart.millis,
                        timestampEnd = period.dateEnd.millis,
                        email = email,
                    )
                )
            }
    }

    /*== Functions ===========================================================================================================================================================*/

    private fun setPeriodDates(dates: ReportFormState.PeriodDates) {
        // Matching a preset means both dates are equal to it. A Custom range equal to Quarter's
        // start and end becomes Quarter, so that preset shows as selected. Month is tested first,
        // then Quarter, then Year.
        val newDates = when {
            ReportFormState.PeriodDates.Month.dateStart == dates.dateStart && ReportFormState.PeriodDates.Month.dateEnd == dates.dateEnd -> ReportFormState.PeriodDates.Month
            ReportFormState.PeriodDates.Quarter.dateStart == dates.dateStart && ReportFormState.PeriodDates.Quarter.dateEnd == dates.dateEnd -> ReportFormState.PeriodDates.Quarter
            ReportFormState.PeriodDates.Year.dateStart == dates.dateStart && ReportFormState.PeriodDates.Year.dateEnd == dates.dateEnd -> ReportFormState.PeriodDates.Year
            else -> dates
        }

        setPeriodState { copy(dates = newDates) }
    }

    /*== Useful sets =========================================================================================================================================================*/

    private fun setEmailState(onNewState: ReportFormState.Email.() -> ReportFormState.Email) {
        // The first lambda picks the email part of the state and passes it to onNewState as it.
        // The result replaces email in a copy of the whole state.
        setState({ email }) { copy(email = onNewState(it)) }
    }

    private fun setPeriodState(onNewState: ReportFormState.Period.() -> ReportFormState.Period) {
        // Same pattern as setEmailState, but for the period part of the state.
        setState({ period }) { copy(period = onNewState(it)) }
    }
}
