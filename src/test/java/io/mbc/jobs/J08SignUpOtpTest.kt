package io.mbc.jobs

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J8: sign-up by screen: the form, the e-mail code sheet (a wrong code, resend, the right one), success, PasswordCreate. */
class J08SignUpOtpTest : AuthJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Types [code] into the code sheet's cells, which come last on screen (the sheet is over the form). */
    private fun typeCode(code: String) {
        val cells = rule.onAllNodes(hasSetTextAction())
        val first = cells.fetchSemanticsNodes().size - code.length
        code.forEachIndexed { i, digit -> cells[first + i].performTextInput(digit.toString()) }
    }

    @Test
    fun confirmsResentCode() {
        val email = "otp.cashier@cashier.test"
        ActivityScenario.launch(SingleActivity::class.java).use { scenario ->
            val signUp = hasText(Translations.SignIn.SignUp.mockValue, ignoreCase = true)
            rule.click(signUp)
            rule.waitGone(signUp)
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(email) // the form's first field, below its label
            rule.click(hasText(Translations.SignUp.Send.mockValue, ignoreCase = true))
            rule.passRecaptcha(scenario)

            rule.waitFor(hasText(Translations.SignUpOtp.Title.mockValue))
            val first = backend.lastMail(email)!!
            typeCode(((first.toInt() + 1) % 10_000).toString().padStart(4, '0'))
            rule.waitFor(hasText(Translations.SignUpOtp.ErrorInvalidCode.mockValue))
            // resend is enabled once the 60 s countdown is over; sent again, the cells are cleared
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            rule.click(hasText(Translations.SignUpOtp.Resend.mockValue, ignoreCase = true))
            rule.waitGone(hasText(Translations.SignUpOtp.ErrorInvalidCode.mockValue))
            val code = backendState { mails.filter { it.to == email } }.let { assertEquals(2, it.size); it.last().text }
            typeCode(code)

            rule.click(hasText(Translations.SignUpSuccess.LoginToApp.mockValue, ignoreCase = true))
            rule.waitFor(hasText(Translations.PasswordCreate.Title.mockValue))
        }

        val f = backendState { franchiseeByEmail(email)!! }
        assertTrue(PUSH_TOKEN in f.firebaseTokens)
        assertTrue(backendState { repackerActivities.any { it.endsWith(":${f.id}:REG") } })
    }
}
