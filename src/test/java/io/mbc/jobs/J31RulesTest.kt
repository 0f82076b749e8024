/*
 * Walks the Rules screens in a Robolectric activity. The drawer entry opens the rule list, whose
 * rows are read from the semantics tree as text. One rule opens in a web view whose loaded HTML is
 * checked, and back returns to the list.
 */
package io.mbc.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J31 by screen: the drawer's Rules, the rule list, one rule, back to the list. */
class J31RulesTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun readsTheRuleListAndOneRule() {
        signIn()
        ActivityScenario.launch(SingleActivity::class.java).use { scenario ->
            rule.click(hasText(Translations.Main.ItemRules.mockValue))
            // A text ending in " version" marks the list as loaded.
            rule.waitFor(hasText(" version", substring = true), 60_000)
            // The rows are the siblings of the clickable General entry; each node's text parts are
            // joined into one string.
            val lines = rule.onNode(hasText("General") and hasClickAction()).onParent().onChildren().fetchSemanticsNodes()
                .map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }
                .filter { it.isNotEmpty() } // not the dividers
            // The last row is a version line, so only the four titles are compared exactly and the
            // last row is checked for its suffix.
            assertEquals(listOf("General", "Deposits", "Cash-outs", "Violations"), lines.dropLast(1))
            assertTrue(lines.last(), lines.last().endsWith(" version"))

            rule.click(hasText("Deposits"))
            // The rule's HTML comes from the Robolectric shadow of the web view's last
            // loadDataWithBaseURL call. It is polled until it contains the rule's text.
            rule.waitUntil(60_000) {
                scenario.webView()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()
                    .contains("Pay a player in only after receiving the full amount in cash.")
            }
            rule.clickBack("Deposits")
            rule.waitFor(hasText("General") and hasClickAction())
        }
    }
}
