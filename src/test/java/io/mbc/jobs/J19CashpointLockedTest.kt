/*
 * Checks that tapping a locked cashpoint on Home leads to its notice. Home emits a CashpointLocked
 * effect, and that effect's id is passed to the locked-notice view model, which then loads the
 * cashpoint and its texts.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedEvent
import io.mbc.presentation.ui.main.home.HomeEffect
import io.mbc.presentation.ui.main.home.HomeEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class J19CashpointLockedTest : CashpointJobTest() {

    @Test
    fun lockedCashpointOpensItsNotice() {
        signIn()
        val home = Dagger.app.main.home.provide().homeViewModel
        // Effects are collected before the click is posted, so the one-time CashpointLocked effect
        // is not missed.
        val effects = home.effects()
        // Cashpoint 503 is expected to be the inactive page.
        val locked = eventually { home.page(503) }
        assertFalse(locked.isActive)

        home.post(HomeEvent.CashpointLockedClicked(locked.cashpointId))
        val opened = eventually { effects.filterIsInstance<HomeEffect.CashpointLocked>().firstOrNull() }
        val notice = Dagger.app.main.home.provide().cashpointLockedViewModel
        // The notice gets its id from the emitted effect, not from the page, so a wrong id in the
        // effect fails the wait below.
        notice.post(CashpointLockedEvent.Data(opened.cashpointId))
        eventually { notice.state.takeIf { it.cashpointId == 503L && it.localization.title.isNotBlank() } }
        assertTrue(notice.state.localization.support.isNotBlank())
    }
}
