package io.mbc.jobs

import backend.State
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.general.error.ErrorMode
import org.junit.Test

/** J39: a refused reCAPTCHA shows the "unavailable" error; no server shows "no connection". */
class J39ErrorsTest : JobTest() {

    @Test
    fun failuresBecomeErrorScreens() {
        launch()
        val (_, refused) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD, recaptcha = "low-score")
        eventually { refused.firstOrNull { it == GeneralEffect.Error(ErrorMode.Unavailable) } }

        backend.stop()
        val (_, offline) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD)
        eventually { offline.firstOrNull { it == GeneralEffect.ConnectionAbsent(true) } }
    }
}
