package io.mbc.jobs

import backend.State
import io.mbc.presentation.dagger.Dagger
import org.junit.Assert.assertTrue
import org.junit.Test

/** J26: unread cashpoint violation warnings are shown, and showing them marks them read. */
class J26WarningTest : JobTest() {

    @Test
    fun showsWarningsAndMarksThemRead() {
        signIn()
        val warnings = Dagger.app.main.home.provide().warningViewModel
        eventually { warnings.state.warningList.takeIf { it.isNotEmpty() } }
        val own = backendState { violations.filter { it.franchiseeId == State.DEMO_ID } }
        eventually { own.takeIf { list -> list.all { it.isRead } } }
        assertTrue(own.isNotEmpty())
    }
}
