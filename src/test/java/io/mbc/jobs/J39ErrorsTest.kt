package io.mbc.jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import backend.State
import io.mbc.core_ui.extensions.platform.getConnectivityManager
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.general.error.ErrorMode
import io.mbc.presentation.ui.single.SingleActivity
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J39: a refused reCAPTCHA shows the "unavailable" error; a lost network shows "no connection". */
class J39ErrorsTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun failuresBecomeErrorScreens() {
        launch()
        val (_, refused) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD, recaptcha = "low-score")
        eventually { refused.firstOrNull { it == GeneralEffect.Error(ErrorMode.Unavailable) } }

        // By screen: the host reports the network lost to the callbacks the app registered, and the sheet tells so
        ActivityScenario.launch(SingleActivity::class.java).use {
            rule.waitFor(hasText(Translations.SignIn.Enter.mockValue, ignoreCase = true))
            val connectivity = RuntimeEnvironment.getApplication().getConnectivityManager()
            shadowOf(connectivity).networkCallbacks.forEach { callback -> callback.onLost(connectivity.activeNetwork!!) }
            rule.waitFor(hasText(Translations.ConnectionAbsent.Title.mockValue))
        }
    }
}
