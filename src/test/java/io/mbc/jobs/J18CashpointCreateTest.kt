package io.mbc.jobs

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToKey
import io.mbc.domain.translation.Translations
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J18: Home's create card opens the create sheet; the cash point created there is Home's too. */
class J18CashpointCreateTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun createsCashpointInPickedCurrency() = rule.onHome { franchiseeId ->
        val before = backendState { cashpoints.size }
        // The create card is the last page of the cash point pager
        rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey(Long.MAX_VALUE)
        rule.click(hasText(Translations.Home.CashpointCreate.mockValue))
        rule.click(hasText("EUR") and hasText("Euro"))
        rule.click(hasText(Translations.CashpointCreate.Create.mockValue, ignoreCase = true))
        rule.click(hasText(Translations.CashpointCreated.Continue.mockValue, ignoreCase = true))
        rule.waitGone(hasText(Translations.CashpointCreated.Title.mockValue))

        val stored = backendState { cashpoints.drop(before).single() }
        assertEquals(franchiseeId to "EUR", stored.franchiseeId to stored.currency)
        // Home lists the new cashpoint: its card, with the balance 0 EUR (embedded left-to-right)
        rule.waitFor(hasText("\u202A0 EUR\u202C"))
    }
}
