package io.mbc.jobs

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import io.mbc.domain.translation.Translations
import org.junit.Rule
import org.junit.Test

/** J17: the tariff line of a Home cashpoint opens its tariff; back returns to Home. */
class J17TariffTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun tariffOfTheCashpointIsShown() = rule.onHome {
        val tariffLine = hasText(Translations.Home.TariffTypeBrand.mockValue)
        rule.click(tariffLine)
        // The demo cashpoint's brand tariff (served as fractions 0.03 and 0.02): 3% on deposits, 2% on cash-outs
        rule.waitFor(hasText("3") and hasAnySibling(hasText("2")))
        rule.clickBack(Translations.Tariff.Title.mockValue)
        rule.waitFor(tariffLine)
    }
}
