package io.mbc.jobs

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.profile.form.ProfileEvent
import io.mbc.presentation.ui.single.SingleActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J38: an expired access token is renewed (PATCH mbc/auth/v1/auth/token) before a call, which then goes on. */
class J38SessionTest : JobTest() {

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallGoesOn() {
        backend.tokens.accessTtl = Duration.ofSeconds(5)
        val id = try {
            signIn()
        } finally {
            backend.tokens.accessTtl = Duration.ofMinutes(15)
        }
        val held = backendState { refreshTokens.last() }
        val expired = System.currentTimeMillis() + 6_000
        eventually { true.takeIf { System.currentTimeMillis() > expired } }

        val vm = Dagger.app.main.profile.provide().profileViewModel
        eventually(60_000) { vm.state.email.ifEmpty { null } }
        val sms = backendState { franchisee(id)!!.smsNotifications }
        vm.post(ProfileEvent.SmsNotificationChanged(!sms))
        eventually(60_000) { true.takeIf { backendState { franchisee(id)!!.smsNotifications } != sms } }
        assertFalse(backendState { held in refreshTokens })
    }
}

/**
 * J38: logout from Profile ends the session at the backend (firebase token, socket) and the
 * restarted app opens on sign-in. A class of its own: ProcessLifecycleOwner (static) stays with the
 * first test's app, and the socket connects only while the app is in the foreground.
 */
class J38LogoutTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logoutFromProfileEndsTheSessionAndRestartsOnSignIn() {
        val id = signIn()
        val restart = ActivityScenario.launch(SingleActivity::class.java).use {
            // the compose rule's clock drives the frames that bring up Main (which connects)
            rule.waitUntil(120_000) { backend.openSockets > 0 }
            rule.click(hasText(Translations.Main.ItemProfile.mockValue))
            rule.click(hasText(Translations.Profile.Logout.mockValue, ignoreCase = true))
            // the logout dialog is a View dialog: its OK by its text
            rule.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val ok = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            assertTrue(ok.text.toString().equals(Translations.Profile.LogoutOk.mockValue, ignoreCase = true))
            ok.performClick()
            // the app restarts: SingleActivity as the root of a new task (not the launch above)
            val started = shadowOf(RuntimeEnvironment.getApplication())
            eventually(60_000) { started.nextStartedActivity?.takeIf { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 } }
        }
        assertTrue(backendState { franchisee(id)!!.firebaseTokens.isEmpty() })
        eventually { true.takeIf { backend.openSockets == 0 } }

        ActivityScenario.launch<SingleActivity>(restart).use {
            val email = hasText(Translations.SignIn.Email.mockValue)
            rule.waitUntil(120_000) { rule.onAllNodes(email).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
