package io.mbc.jobs

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmEvent
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEffect
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class J20aUsdtTopUpTest : CashpointJobTest() {

    @Test
    fun amountLeadsToTheCashpointsUsdtAddress() {
        signIn()
        val component = Dagger.app.main.refillCashpoint.provide()
        val form = component.refillUsdtFormViewModel
        val effects = form.effects()
        eventually { form.state.cryptoWalletType }
        form.post(RefillUsdtFormEvent.AmountTextChanged("50"), RefillUsdtFormEvent.TransferClicked)
        val transfer = eventually { effects.filterIsInstance<RefillUsdtFormEffect.Transfer>().firstOrNull() }
        assertEquals(RefillUsdtFormEffect.Transfer(CryptoWalletType.ERC20, 50.0), transfer)

        val confirm = component.refillUsdtConfirmViewModel
        confirm.post(RefillUsdtConfirmEvent.Data(cashpointId = 501, cryptoWalletType = transfer.cryptoWalletType, amount = transfer.amount))
        val state = eventually { confirm.state.takeIf { it.address.isNotEmpty() } }
        assertTrue(state.address, state.address.matches(Regex("0x[0-9a-f]{40}")))
        assertTrue(state.rate, state.rate.startsWith("1 USDT = "))
        assertEquals("50.0 USDT", state.amount)
    }
}
