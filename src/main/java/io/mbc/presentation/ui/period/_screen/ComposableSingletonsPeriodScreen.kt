/*
 * Builds a preview composable that fills PeriodState with the mock text of each Period translation
 * and a one-month date range, then renders PeriodScreen with an event callback that does nothing.
 */
package io.mbc.presentation.ui.period._screen

import androidx.compose.runtime.Composable
import io.mbc.core.utils.DateTime
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.period.PeriodState

internal object ComposableSingletonsPeriodScreen {
    val periodScreenPreview: @Composable (() -> Unit) = @Composable {
        val localization = PeriodState.Localization(
            title = Translations.Period.Title.mockValue,
            subtitle = Translations.Period.Subtitle.mockValue,
            dateStart = Translations.Period.DateStart.mockValue,
            dateEnd = Translations.Period.DateEnd.mockValue,
            apply = Translations.Period.Apply.mockValue,
            reset = Translations.Period.Reset.mockValue,
            ok = Translations.Period.Ok.mockValue,
        )

        val currentDate = DateTime()

        // dateStart is taken from currentDate by subtracting one month, then adding one day.
        // dateEnd comes from a separate DateTime() call made after currentDate.
        val state = PeriodState(
            localization = localization,
            dateStart = currentDate.minus(months = 1).plus(days = 1),
            dateEnd = DateTime(),
        )

        PeriodScreen(
            state = state,
            onPostEvent = {},
        )
    }
}
