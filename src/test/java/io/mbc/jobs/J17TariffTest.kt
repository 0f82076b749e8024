package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.tariff.TariffEvent
import io.mbc.presentation.ui.main.tariff.TariffState
import org.junit.Assert.assertEquals
import org.junit.Test

class J17TariffTest : CashpointJobTest() {

    @Test
    fun tariffOfTheCashpointIsShown() {
        signIn()
        val tariff = Dagger.app.main.home.tariff.provide().tariffViewModel
        tariff.post(TariffEvent.Data(cashpointId = 501))
        val fees = eventually { tariff.state.tariffState.tariffList.filterIsInstance<TariffState.TariffItem.ValueDouble>().firstOrNull() }
        // The demo cashpoint's brand tariff (served as fractions 0.03 and 0.02): 3% on deposits, 2% on cash-outs
        assertEquals("3" to "2", fees.value1 to fees.value2)
    }
}
