package io.mbc.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEditable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import io.mbc.domain.translation.Translations
import org.junit.Rule
import org.junit.Test

/**
 * J20a by screen: Home, the top-up methods, USDT (its form, back, and again), the wallet type
 * sheet, the amount, the confirmation with the cash point's address, the success sheet, back to
 * the methods.
 */
class J20aUsdtTopUpTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun amountLeadsToTheCashpointsUsdtAddress() = rule.onHome {
        rule.openTopUpMethods()
        val usdt = hasText(Translations.RefillCashpointList.Usdt.mockValue)
        val transfer = hasText(Translations.RefillUsdtForm.Transfer.mockValue, ignoreCase = true)
        rule.click(usdt)
        rule.waitFor(transfer)
        rule.clickBack(Translations.RefillUsdtForm.Title.mockValue)
        rule.click(usdt)

        // The wallet field takes taps on a box laid over it; ERC20 is picked in the sheet
        rule.waitFor(hasText(Translations.RefillUsdtForm.AddressErc.mockValue))
        val field = rule.onNode(hasText(Translations.RefillUsdtForm.AddressErc.mockValue)).fetchSemanticsNode().boundsInRoot
        rule.click(SemanticsMatcher("over the wallet field") { it.boundsInRoot.contains(field.center) } and !hasText("", substring = true))
        rule.click(hasText("ERC20"))
        rule.click(hasText(Translations.RefillUsdtWalletType.Apply.mockValue, ignoreCase = true))
        rule.onNode(isEditable() and hasAnySibling(hasText(Translations.RefillUsdtForm.Amount.mockValue))).performTextReplacement("50")
        rule.click(transfer)

        val address = SemanticsMatcher("an ERC20 address") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("0x[0-9a-f]{40}")) }
        }
        rule.waitFor(address)
        rule.waitFor(hasText("1 USDT = ", substring = true))
        rule.waitFor(hasText("50.0 USDT"))

        rule.click(hasText(Translations.RefillUsdtConfirm.Transferred.mockValue, ignoreCase = true))
        rule.click(hasText(Translations.RefillSuccess.Continue.mockValue, ignoreCase = true))
        rule.waitGone(hasText(Translations.RefillSuccess.Title.mockValue))
        rule.waitFor(usdt and hasClickAction())
    }
}
