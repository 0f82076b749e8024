package io.mbc.jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import backend.State
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * J26: Home shows the unread cashpoint violation warnings in a sheet, which marks them read; its
 * support chat goes back to the sheet.
 */
class J26WarningTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsWarningsAndMarksThemRead() {
        signIn()
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.waitFor(hasText("C501")) // the cashpoint of the demo franchisee's violation
            rule.click(hasText(Translations.WarningForm.Support.mockValue, ignoreCase = true))
            val chat = Translations.SupportChat.Title.mockValue
            rule.clickBack(chat)
            rule.waitGone(hasText(chat))
            rule.waitFor(hasText(Translations.WarningForm.Title.mockValue))
        }
        val own = backendState { violations.filter { it.franchiseeId == State.DEMO_ID } }
        eventually { own.takeIf { list -> list.all { it.isRead } } }
        assertTrue(own.isNotEmpty())
    }
}
