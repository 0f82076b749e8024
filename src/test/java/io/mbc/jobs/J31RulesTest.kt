package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.rule.item.RuleItemEvent
import io.mbc.presentation.ui.main.rule.list.RuleListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class J31RulesTest : JobTest() {

    @Test
    fun readsTheRuleListAndOneRule() {
        signIn()
        val rules = Dagger.app.main.rule.provide()
        val list = rules.ruleViewModel
        val items = eventually(60_000) { list.state.list.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf("General", "Deposits", "Cash-outs", "Violations"),
            items.filterIsInstance<RuleListState.Item.Rule>().map { it.title },
        )
        assertTrue(items.last() is RuleListState.Item.Version)

        val deposits = items.filterIsInstance<RuleListState.Item.Rule>().first { it.title == "Deposits" }
        val item = rules.ruleInfoViewModel
        item.post(RuleItemEvent.Data(deposits.id))
        eventually(60_000) { item.state.title.takeIf { it == "Deposits" } }
        assertTrue(item.state.content.contains("Pay a player in only after receiving the full amount in cash."))
    }
}
