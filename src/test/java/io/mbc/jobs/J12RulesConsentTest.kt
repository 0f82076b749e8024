package io.mbc.jobs

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.State
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEffect
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEvent
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel
import io.mbc.presentation.ui.single.SingleActivity
import io.mbc.presentation.ui.single.SingleEffect
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J12: a franchisee who has not accepted the service rules must accept them; declining signs out. */
class J12RulesConsentTest : AuthJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Sign-in stops at the rules; the next start opens Main, whose rules check shows the sheet. */
    private fun ruleAcceptSheet(): Pair<RuleAcceptViewModel, List<Any>> {
        signInUpToRules()
        assertTrue(launch().second.any { it is SingleEffect.Main })
        val vm = Dagger.app.main.rule.provide().ruleAcceptViewModel
        return vm to vm.effects()
    }

    /**
     * By screen: sign-in (the form, reCAPTCHA through its page's bridge), the sheet it opens, its
     * link to the rules, one rule, back to the list, back to the sheet, the box ticked, accepted,
     * Home.
     */
    @Test
    fun acceptsRules() {
        rulesNotAccepted(State.DEMO_ID)
        backendState { violations.forEach { it.isRead = true } } // no warning sheet beside this one
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.waitFor(hasText(Translations.SignIn.Password.mockValue))
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(State.DEMO_EMAIL)
            rule.onAllNodes(hasSetTextAction())[1].performTextInput(State.DEMO_PASSWORD)
            rule.click(hasText(Translations.SignIn.Enter.mockValue, ignoreCase = true))
            rule.passRecaptcha(it, "stand-in-token-sing_in")
            val confirmation = hasText(Translations.RuleAccept.Confirmation.mockValue.substringBefore('{'), substring = true)
            rule.waitFor(confirmation, 60_000)
            rule.onNode(confirmation).performFirstLinkClick()
            rule.click(hasText("Deposits"))
            rule.clickBack("Deposits")
            rule.clickBack(Translations.RuleList.Title.mockValue)
            rule.click(hasAnySibling(confirmation) and !hasText("", substring = true))
            rule.click(hasText(Translations.RuleAccept.Accept.mockValue, ignoreCase = true) and isEnabled())
            rule.waitGone(confirmation)
            rule.waitFor(hasText(Translations.Home.TariffTypeBrand.mockValue), 60_000)
        }
        assertTrue(backendState { franchisee(State.DEMO_ID)!!.rulesAccepted })
    }

    @Test
    fun decliningSignsOut() {
        val (vm, effects) = ruleAcceptSheet()
        vm.post(RuleAcceptEvent.CancelClicked)
        eventually { effects.firstOrNull { it == RuleAcceptEffect.RestartApp } }
        assertFalse(backendState { franchisee(State.DEMO_ID)!!.rulesAccepted })
        assertTrue(SingleEffect.Authorization in launch().second)
    }
}
