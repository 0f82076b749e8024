package io.mbc.jobs

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Contact us" on the sign-in screen: the support page, or the Telegram bot when Telegram is installed. */
class J35ContactUsTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun contactUsOpensSupportPageOrTelegramBot() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        // the link is the clickable part of the text, a node under it
        val link = hasParent(hasText(Translations.SignIn.ContactUs.mockValue))
        fun opened() = eventually { shadowOf(app).nextStartedActivity }.let { it.action to it.dataString }
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.click(link)
            assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1:8080/support", opened())

            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
            rule.click(link)
            assertEquals(Intent.ACTION_VIEW to "https://t.me/" + Translations.SignIn.TelegramBotUsername.mockValue, opened())
        }
    }
}
