package io.mbc.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import io.mbc.domain.translation.Translations
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J25: a reward in a Home cashpoint's history opens its details sheet; Close returns to Home. */
class J25RewardTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun rewardTransactionClickedOnHomeOpensItsDetails() = rule.onHome {
        val reward = hasText(Translations.Home.ItemTransactionRewardTitle.mockValue)
        // The history is the one vertical list on Home
        val history = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        rule.waitUntil(30_000) { runCatching { rule.onNode(history).performScrollToNode(reward) }.isSuccess }
        rule.click(reward)
        // The sheet (its title is the item's): the fee rewards of the seeded history of 501, paid without adjustment
        rule.waitFor(hasText("+13.91 USD") and !hasClickAction())
        assertTrue(rule.onAllNodes(hasText(Translations.RewardForm.Adjustment.mockValue)).fetchSemanticsNodes().isEmpty())
        val close = hasText(Translations.RewardForm.Close.mockValue, ignoreCase = true)
        rule.click(close)
        rule.waitGone(close)
    }
}
