/*
 * Drives the period picker by turning events into state changes and a Result effect. Data sets
 * both dates from Long values, and each date edit replaces one date in state. Localized texts are
 * copied into state when translations arrive. Apply sends whatever dates are in state, while reset
 * ignores state and sends a freshly computed default range.
 */
package io.mbc.presentation.ui.period

import io.mbc.core.utils.DateTime
import io.mbc.domain.interactors.period.PeriodInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class PeriodViewModel @Inject constructor(interactor: PeriodInteractor) :
    BaseComposeViewModel<PeriodState, PeriodEffect, PeriodEvent>(
        PeriodState(),
        interactor,
        Translations.Period
    ) {
    override fun onHandle(event: PeriodEvent) {
        when (event) {
            is PeriodEvent.Data -> setData(event)
            is PeriodEvent.DateStartChanged -> onDateStartChanged(event)
            is PeriodEvent.DateEndChanged -> onDateEndChanged(event)
            is PeriodEvent.ApplyClicked -> onApplyClicked(event)
            is PeriodEvent.ResetClicked -> onResetClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Replaces the whole Localization after the base class has handled the translations,
        // reading each text from the Period set passed to the base constructor.
        setState {
            copy(
                localization = PeriodState.Localization(
                    title = get(Translations.Period.Title),
                    subtitle = get(Translations.Period.Subtitle),
                    dateStart = get(Translations.Period.DateStart),
                    dateEnd = get(Translations.Period.DateEnd),
                    apply = get(Translations.Period.Apply),
                    reset = get(Translations.Period.Reset),
                    ok = get(Translations.Period.Ok),
                    errorDateStart = get(Translations.Period.ErrorDateStart)
                )
            )
        }
    }

    /**
     * Overwrites both dates at once, so any earlier edits to either date are lost.
     */
    private fun setData(event: PeriodEvent.Data) {
        setState {
            copy(
                dateStart = DateTime(event.dateStartMillis),
                dateEnd = DateTime(event.dateEndMillis),
            )
        }
    }

    private fun onDateStartChanged(event: PeriodEvent.DateStartChanged) {
        setState {
            copy(dateStart = event.dateTime)
        }
    }

    private fun onDateEndChanged(event: PeriodEvent.DateEndChanged) {
        setState {
            copy(dateEnd = event.dateTime)
        }
    }

    private fun onApplyClicked(event: PeriodEvent.ApplyClicked) {
        // Sends the dates exactly as they are in state and leaves state unchanged.
        send(PeriodEffect.Result(state.dateStart, state.dateEnd))
    }

    // Resets to the default period: from one month ago (plus one day) until now.
    private fun onResetClicked(event: PeriodEvent.ResetClicked) {
        // The two bounds come from separate DateTime() calls, and the dates in state stay as they
        // were.
        send(PeriodEffect.Result(DateTime().minus(months = 1).plus(days = 1), DateTime()))
    }
}
