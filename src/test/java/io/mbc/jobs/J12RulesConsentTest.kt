package io.mbc.jobs

import backend.State
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEffect
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEvent
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel
import io.mbc.presentation.ui.single.SingleEffect
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J12: a franchisee who has not accepted the service rules must accept them; declining signs out. */
class J12RulesConsentTest : AuthJobTest() {

    /** Sign-in stops at the rules; the next start opens Main, whose rules check shows the sheet. */
    private fun ruleAcceptSheet(): Pair<RuleAcceptViewModel, List<Any>> {
        signInUpToRules()
        assertTrue(launch().second.any { it is SingleEffect.Main })
        val vm = Dagger.app.main.rule.provide().ruleAcceptViewModel
        return vm to vm.effects()
    }

    @Test
    fun acceptsRules() {
        val (vm, effects) = ruleAcceptSheet()
        vm.post(RuleAcceptEvent.CheckChanged(true), RuleAcceptEvent.AcceptClicked)
        eventually { effects.firstOrNull { it == RuleAcceptEffect.Accepted } }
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
