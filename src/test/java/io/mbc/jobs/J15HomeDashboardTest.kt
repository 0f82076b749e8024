package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home.HomeState.TransactionItem
import org.junit.Assert.assertEquals
import org.junit.Test

class J15HomeDashboardTest : CashpointJobTest() {

    @Test
    fun cashpointsTariffSummaryHistoryAndBalanceOverTheSocket() {
        signIn()
        // the shell around Home connects the socket while the app is in the foreground
        Dagger.app.main.provide().mainViewModel
        val home = Dagger.app.main.home.provide().homeViewModel
        eventually { home.page(503) }
        val pages = home.state.pagerList.filterIsInstance<HomeState.PagerItem.Cashpoint>()
        assertEquals(listOf("1\u00A0500 USD", "250 EUR", "0 USD"), pages.map { it.balanceText })
        assertEquals(listOf(true, true, false), pages.map { it.isActive })

        // What the page of 501 asks for when it is shown
        val history = home.history(501)
        home.post(HomeEvent.CashpointTariff(501), HomeEvent.TransactionSummary(501), HomeEvent.TransactionLoad(501))
        val usd = eventually { home.page(501)?.takeIf { p -> p.tariff != null && p.summary.let { it != null && it.depositAmountText != "0 USD" } } }
        assertEquals("3%" to "2%", usd.tariff!!.depositFee to usd.tariff!!.cashoutFee)
        assertEquals("380 USD" to "13.91 USD", usd.summary!!.depositAmountText to usd.summary!!.rewardAmountText)
        val rows = eventually { history.snapshot().items.filterNot { it is TransactionItem.Date }.takeIf { it.isNotEmpty() } }
        // Newest first: two cash-outs waiting, the fee reward, then the completed history
        assertEquals(
            listOf("+20 USD", "+75 USD", "+13.91 USD", "+80 USD", "-200 USD", "-60 USD", "+45.5 USD", "-120 USD"),
            rows.map { (it as? TransactionItem.Client)?.amountText ?: (it as TransactionItem.Reward).amountText },
        )

        // 25 USDT worth arrive at 501 (+2% refill bonus): the new balance comes over the socket
        stub("_stub/usdt", """{"cashpointId":501,"amount":"25.00"}""")
        eventually { home.page(501)?.takeIf { it.balanceText == "1\u00A0525.5 USD" } }
    }
}
