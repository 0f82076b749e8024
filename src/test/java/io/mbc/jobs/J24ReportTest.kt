package io.mbc.jobs

import backend.State
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.report.form.ReportFormEffect
import io.mbc.presentation.ui.report.form.ReportFormEvent
import io.mbc.presentation.ui.report.form.ReportFormState
import io.mbc.presentation.ui.report.form.ReportFormState.Email.ErrorType
import io.mbc.presentation.ui.report.form.ReportFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J24: the cashpoint's transactions of a period are sent by e-mail to the profile's address. */
class J24ReportTest : JobTest() {

    private fun openForm(): ReportFormViewModel {
        signIn()
        val form = Dagger.app.main.home.provide().reportFormViewModel
        val now = System.currentTimeMillis()
        form.post(ReportFormEvent.Data(501, now - 10L * 24 * 3600 * 1000, now))
        eventually { form.state.languageData?.takeIf { form.state.email.text == State.DEMO_EMAIL && form.state.period != ReportFormState.Period() } }
        return form
    }

    @Test
    fun sendsReportToProfileEmail() {
        val form = openForm()
        val effects = form.effects()
        form.post(ReportFormEvent.SendClicked)
        eventually { effects.filterIsInstance<ReportFormEffect.Success>().firstOrNull { it.email == State.DEMO_EMAIL } }
        assertTrue(backendState { mails.last { it.to == State.DEMO_EMAIL }.subject.contains("cashpoint 501") })
    }

    /** An empty or malformed address is refused before anything is sent. */
    @Test
    fun refusesEmptyAndInvalidEmail() {
        val form = openForm()
        val before = backendState { mails.size }
        form.post(ReportFormEvent.EmailTextChanged(""), ReportFormEvent.SendClicked)
        eventually { form.state.email.errorType?.takeIf { it == ErrorType.EMPTY } }
        form.post(ReportFormEvent.EmailTextChanged("not-an-email"), ReportFormEvent.SendClicked)
        eventually { form.state.email.errorType?.takeIf { it == ErrorType.INVALID } }
        assertEquals(before, backendState { mails.size })
    }
}
