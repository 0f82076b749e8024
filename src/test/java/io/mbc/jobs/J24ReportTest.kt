/*
 * Checks the report e-mail flow of a cashpoint in two ways. Through the Compose UI from Home, it
 * must end with a mail in the backend whose subject names cashpoint 501. Through the report form
 * view model, validation must give EMPTY and then INVALID without any mail being sent. The UI test
 * finds nodes by the translations' mock values, and every click is followed by a wait for the
 * screen it leads to.
 */
package io.mbc.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.State
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.report.form.ReportFormEvent
import io.mbc.presentation.ui.report.form.ReportFormState
import io.mbc.presentation.ui.report.form.ReportFormState.Email.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J24: the cashpoint's transactions of a period are sent by e-mail to the profile's address. */
class J24ReportTest : CashpointJobTest() {

    /**
     * An empty compose rule launches no activity of its own; it attaches to whatever activity the
     * test brings up.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Home, "Download report", the form filled with the profile's address, send, the success sheet, back Home. */
    @Test
    fun sendsReportToProfileEmail() {
        rule.onHome {
            rule.click(hasText(Translations.Home.ReportDownload.mockValue))
            rule.waitFor(hasText(Translations.ReportForm.Title.mockValue))
            rule.waitFor(hasText(State.DEMO_EMAIL))
            rule.click(hasText(Translations.ReportForm.Send.mockValue, ignoreCase = true))
            rule.waitFor(hasText(Translations.ReportSuccess.Title.mockValue))
            rule.click(hasText(Translations.ReportSuccess.Continue.mockValue, ignoreCase = true))
            rule.waitGone(hasText(Translations.ReportSuccess.Title.mockValue))
            // The title must be a node without a click action, so a clickable element with the
            // same text does not end the wait.
            rule.waitFor(hasText(Translations.Home.Title.mockValue) and !hasClickAction())
        }
        assertTrue(backendState { mails.last { it.to == State.DEMO_EMAIL }.subject.contains("cashpoint 501") })
    }

    /** An empty or malformed address is refused before anything is sent. */
    @Test
    fun refusesEmptyAndInvalidEmail() {
        signIn()
        val form = Dagger.app.main.home.provide().reportFormViewModel
        val now = System.currentTimeMillis()
        // The period spans the last ten days: 10 * 24 * 3600 * 1000 = 864,000,000 ms before now,
        // computed as a Long because of 10L.
        form.post(ReportFormEvent.Data(501, now - 10L * 24 * 3600 * 1000, now))
        // Waits until the language data, the profile's address and a non-default period are all in
        // the state. The errors checked later then come from validation, not from a form still
        // loading.
        eventually { form.state.languageData?.takeIf { form.state.email.text == State.DEMO_EMAIL && form.state.period != ReportFormState.Period() } }
        // The mail count taken before the sends lets the last assertion prove that neither refused
        // attempt reached the backend.
        val before = backendState { mails.size }
        form.post(ReportFormEvent.EmailTextChanged(""), ReportFormEvent.SendClicked)
        eventually { form.state.email.errorType?.takeIf { it == ErrorType.EMPTY } }
        form.post(ReportFormEvent.EmailTextChanged("not-an-email"), ReportFormEvent.SendClicked)
        eventually { form.state.email.errorType?.takeIf { it == ErrorType.INVALID } }
        assertEquals(before, backendState { mails.size })
    }
}
