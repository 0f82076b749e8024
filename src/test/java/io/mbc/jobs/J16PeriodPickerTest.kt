/*
 * Drives Home's period control through the Compose test rule and checks that the picked start date
 * comes back into Home's period text. The same period text is built by
 * DatePeriodFormatter.getPeriodText on both sides, so Home must show exactly that formatter's
 * output for the default range and for the picked one. Two smaller tests need no UI: one waits for
 * the period view model's translations and compares two texts, the other formats a one-day period
 * from the previous year.
 */
package io.mbc.jobs

import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.presentation.dagger.Dagger
import io.mbc.domain.translation.Translations
import io.mbc.presentation.utils.DatePeriodFormatter
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J16: Home's period opens the period sheet; the dates picked there go back to Home. */
class J16PeriodPickerTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pickedPeriodGoesBackToHome() = rule.onHome {
        // end is today with the time cleared, and start is one month back plus one day; Home's
        // period control is expected to show exactly this range at first, because the click below
        // matches its formatted text.
        val end = DateTime().clearTime()
        val start = end.minus(months = 1).plus(days = 1)
        // The picked day is the 1st of start's month, or the 2nd when start already is the 1st, so
        // it never equals start and the period text must change; e.g. start on the 15th gives the
        // 1st, start on the 1st gives the 2nd.
        val picked = LocalDate.of(start.getYear(), start.getMonth(), if (start.getDayOfMonth() == 1) 2 else 1)
        rule.click(hasText(DatePeriodFormatter.getPeriodText(start, end)))
        // The start field, read-only, opens its date picker when tapped
        val startField = hasText(start.format(mask = DateMask.DD_MM_YYYY))
        rule.waitFor(startField)
        // The start date text may match more than one node, so the first match is tapped by a
        // touch at its centre rather than through the rule's click helper.
        rule.onAllNodes(startField)[0].performTouchInput { click() }
        // The picker's day is found by a substring holding its US long date, built from the
        // pattern "MMMM d, yyyy".
        rule.click(hasText(picked.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true))
        // OK closes the date picker, then Apply sends the period back to Home.
        rule.click(hasText(Translations.Period.Ok.mockValue, ignoreCase = true))
        rule.click(hasText(Translations.Period.Apply.mockValue, ignoreCase = true))

        rule.waitGone(hasText(Translations.Period.Title.mockValue))
        // The picked LocalDate becomes a DateTime through its UTC start-of-day epoch milliseconds,
        // so the expected text below uses the same kind of value as start and end.
        val pickedStart = DateTime(picked.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        rule.waitFor(hasText(DatePeriodFormatter.getPeriodText(pickedStart, end)))
    }

    /** The start-date error has a text of its own once the translations arrive, not the OK button's. */
    @Test
    fun startDateErrorHasItsOwnText() {
        signIn()
        val period = Dagger.app.main.home.provide().periodViewModel
        // localization.ok stays empty until the translations arrive, so eventually keeps polling
        // until it is filled before the two texts are compared.
        val texts = eventually { period.state.localization.takeIf { it.ok.isNotEmpty() } }
        assertNotEquals(texts.ok, texts.errorDateStart)
    }

    @Test
    fun singleDayOfAnotherYearShowsItsYear() {
        val day = DateTime().clearTime().minus(years = 1)
        // A one-day period of an earlier year must end with a space and that year.
        assertTrue(DatePeriodFormatter.getPeriodText(day, day).endsWith(" ${day.getYear()}"))
    }
}
