package io.mbc.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Rule
import org.junit.Test

/**
 * The navigation from SingleActivity: a signed-in start opens the main shell, and each drawer item
 * leads to its top-level section, seen by the section's own title; back on Home, no sheet covers it.
 */
class J14DrawerWalkTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun drawerReachesEverySection() {
        signIn()
        ActivityScenario.launch(SingleActivity::class.java).use {
            val sections = listOf(
                Translations.Main.ItemProfile to Translations.Profile.Title,
                Translations.Main.ItemRefillPlayer to Translations.RefillPlayerForm.Title,
                Translations.Main.ItemCashout to Translations.CashoutList.Title,
                Translations.Main.ItemPromocode to Translations.PromoCodeList.Title,
                Translations.Main.ItemContacts to Translations.Contact.Title,
                Translations.Main.ItemRules to Translations.RuleList.Title,
                Translations.Main.ItemSupport to Translations.SupportChat.Title,
                Translations.Main.ItemNotification to Translations.NotificationList.Title,
                Translations.Main.ItemHome to Translations.Home.Title,
            )
            for ((item, title) in sections) {
                rule.click(hasText(item.mockValue))
                rule.waitFor(hasText(title.mockValue) and !hasClickAction())
            }
            // back on Home, no sheet covers it once the loading dialogs are gone
            rule.waitGone(isDialog())
        }
    }
}
