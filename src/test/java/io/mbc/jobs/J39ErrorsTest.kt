package io.mbc.jobs

import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.general.error.ErrorMode
import org.junit.Test

/** J39: a refused reCAPTCHA shows the "unavailable" error; no server shows "no connection". */
class J39ErrorsTest : SystemJobTest() {

    @Test
    fun failuresBecomeErrorScreens() {
        launch()
        val refused = signInDemo(recaptchaToken = "low-score")
        eventually { refused.firstOrNull { it == GeneralEffect.Error(ErrorMode.Unavailable) } }

        backend.stop()
        val offline = signInDemo()
        eventually { offline.firstOrNull { it == GeneralEffect.ConnectionAbsent(true) } }
    }
}
