/*
 * Fills ReportSuccessState from two sources: translations loaded through the base view model, and
 * a Data event with two timestamps and an email. Translation updates write only localization, and
 * Data writes only the dates and the email, so either may arrive first without erasing the other.
 */
package io.mbc.presentation.ui.report.success

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.interactors.report.ReportSuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class ReportSuccessViewModel @Inject constructor(
    interactor: ReportSuccessInteractor
): BaseComposeViewModel<ReportSuccessState, ReportSuccessEffect, ReportSuccessEvent>(ReportSuccessState(), interactor, Translations.ReportSuccess) {

    override fun onTranslationsReceived() {
        // Super runs first, so the base class finishes its own translation handling before these
        // texts are read with get.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = ReportSuccessState.Localization(
                    title = get(Translations.ReportSuccess.Title),
                    subtitle = get(Translations.ReportSuccess.Subtitle),
                    continueText = get(Translations.ReportSuccess.Continue)
                )
            )
        }
    }

    override fun onHandle(event: ReportSuccessEvent) {
        when (event) {
            is ReportSuccessEvent.Data -> {
                setData(event)
            }
        }
    }

    private fun setData(event: ReportSuccessEvent.Data) {
        setState {
            // Both timestamps are formatted with the day-month-year mask, and copy keeps the
            // localization already set.
            copy(
                dateStartText = DateTime(event.timestampStart).format(mask = DateMask.DD_MM_YYYY),
                dateEndText = DateTime(event.timestampEnd).format(mask = DateMask.DD_MM_YYYY),
                email = event.email
            )
        }
    }
}
