package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.AuthEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** J3: the language picked on the auth screen becomes the app's language and is kept. */
class J03LanguageTest : JobTest() {

    @Test
    fun selectedLanguageIsAppliedAndKept() {
        launch()
        val vm = Dagger.app.auth.provide().authViewModel
        eventually { vm.state.language.selectedLanguage?.takeIf { it.code == "EN" } }
        assertEquals(8, vm.state.language.languageList.size)

        vm.post(AuthEvent.LanguageSelected("FR"))
        eventually { vm.state.language.selectedLanguage?.takeIf { it.code == "FR" } }

        // a screen opened later starts in the chosen language, listed first
        val next = Dagger.app.auth.provide().authViewModel
        eventually { next.state.language.languageList.firstOrNull()?.takeIf { it.code == "FR" } }
    }
}
