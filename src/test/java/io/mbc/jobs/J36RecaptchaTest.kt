package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.recaptcha.RecaptchaEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J36: with no fixed token, the stand-in reCAPTCHA page is filled in for the action and bridge. */
class J36RecaptchaTest : JobTest() {

    @Test
    fun pageIsBuiltForTheAction() {
        launch()
        val vm = Dagger.app.provide().recaptchaViewModel
        vm.post(RecaptchaEvent.DataEvent("sing_in"))
        val page = eventually { vm.state.url.takeIf { it.isNotEmpty() } }
        assertEquals("RecaptchaJavascriptListener", vm.state.jsObjectName)
        assertTrue(page.contains("RecaptchaJavascriptListener.onVerified(\"stand-in-token-\" + action)"))
        assertTrue(page.contains("var action = \"sing_in\""))
    }
}
