/*
 * Walks the forgot-password flow on screen: the e-mail sheet, then the OTP cells filled from the
 * mail the backend recorded, then the success sheet and back to sign-in. It then reads the latest
 * mail again, which now holds the new password. It checks that the backend stored that password
 * and signs in with it, expecting PasswordCreate, because a mailed password must be replaced.
 */
package io.mbc.jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J10: forgot password: e-mail, OTP from the mail, a new password by mail that must be changed. */
class J10PasswordRecoveryTest : AuthJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** From the sign-in screen through the recovery sheets (e-mail, code, success) and back to it. */
    @Test
    fun recoversPassword() {
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.click(hasText(Translations.SignIn.ForgotPassword.mockValue, ignoreCase = true))
            rule.waitFor(hasText(Translations.PasswordRecovery.Title.mockValue))
            // The sheet is drawn over the sign-in form: its fields come last.
            rule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput(State.DEMO_EMAIL)
            rule.click(hasText(Translations.PasswordRecovery.Recovery.mockValue, ignoreCase = true))
            rule.waitFor(hasText(Translations.PasswordRecoveryOtp.Subtitle.mockValue))
            // The code is the last mail to the demo address, sent when Recovery was tapped.
            val code = backend.lastMail(State.DEMO_EMAIL)!!
            val cells = rule.onAllNodes(hasSetTextAction())
            // The OTP cells are the last text fields on screen, one per character: with 5 fields
            // and a 4-character code, the first cell is index 1.
            val first = cells.fetchSemanticsNodes().size - code.length
            code.forEachIndexed { i, digit -> cells[first + i].performTextInput(digit.toString()) }
            rule.waitFor(hasText(Translations.PasswordRecoverySuccess.Title.mockValue))
            rule.click(hasText(Translations.PasswordRecoverySuccess.Continue.mockValue, ignoreCase = true))
            rule.waitGone(hasText(Translations.PasswordRecoverySuccess.Title.mockValue))
            rule.waitFor(hasText(Translations.SignIn.ForgotPassword.mockValue, ignoreCase = true))
        }

        // After the recovery, the last mail to this address holds the new password, not the code.
        val newPassword = backend.lastMail(State.DEMO_EMAIL)!!
        assertEquals(newPassword, backendState { franchisee(State.DEMO_ID)!!.password })
        val (_, signInEffects) = signInOnScreen(State.DEMO_EMAIL, newPassword)
        assertEquals(AuthResultState.PasswordCreate, authResult(signInEffects))
    }

}
