package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The page of cashpoint [id] on the Home pager, once it is there. */
internal fun HomeViewModel.page(id: Long): HomeState.PagerItem.Cashpoint? =
    state.pagerList.filterIsInstance<HomeState.PagerItem.Cashpoint>().firstOrNull { it.cashpointId == id }

class J15HomeDashboardTest : CashpointJobTest() {

    @Test
    fun cashpointsTariffSummaryAndBalanceOverTheSocket() {
        signIn()
        // The shell around Home connects the socket while the app is in the foreground
        Dagger.app.main.provide().mainViewModel
        val home = Dagger.app.main.home.provide().homeViewModel
        val usd = eventually { home.page(501) }
        assertEquals(listOf(501L, 502L, 503L), home.state.pagerList.filterIsInstance<HomeState.PagerItem.Cashpoint>().map { it.cashpointId })
        assertEquals("150000", usd.balanceText.filter(Char::isDigit))
        assertFalse(home.page(503)!!.isActive)

        home.post(HomeEvent.Refresh(cashpointId = 501, refresh = true))
        val tariff = eventually { home.page(501)?.tariff }
        assertEquals("300", tariff.depositFee.filter(Char::isDigit))
        eventually { home.page(501)?.summary?.takeIf { home.page(501)?.flowTransactions != null } }

        // 25 USDT worth arrive at 501 (+2% refill bonus): the new balance comes over the socket
        stub("_stub/usdt", """{"cashpointId":501,"amount":"25.00"}""")
        eventually { home.page(501)?.takeIf { it.balanceText.filter(Char::isDigit) == "152550" } }
        assertEquals("1525.50", synchronized(backend.state) { backend.state.cashpoint(501)!!.balance.toPlainString() })
    }
}
