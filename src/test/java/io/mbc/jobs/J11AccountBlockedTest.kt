package io.mbc.jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.State
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Rule
import org.junit.Test

/** J11: sign-in of a disabled franchisee, or one whose verification was finally rejected. */
class J11AccountBlockedTest : AuthJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** By screen: the sign-in form, reCAPTCHA, then the notice: its title, the explanation and the e-mail. */
    @Test
    fun blockedAccountsAreTold() {
        backendState { franchisee(State.DEMO_ID)!!.disabled = true }
        ActivityScenario.launch(SingleActivity::class.java).use { scenario ->
            val enter = hasText(Translations.SignIn.Enter.mockValue, ignoreCase = true)
            rule.waitFor(enter)
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(State.DEMO_EMAIL)
            rule.onAllNodes(hasSetTextAction())[1].performTextInput(State.DEMO_PASSWORD)
            rule.click(enter)
            rule.passRecaptcha(scenario)
            rule.waitFor(hasText(Translations.AccountBlocked.Title.mockValue))
            rule.waitFor(hasText(Translations.AccountBlocked.SubtitleFranchiseeDisabled.mockValue))
            rule.waitFor(hasText(Translations.AccountBlocked.InfoEmail.mockValue))
        }
    }
}
