/*
 * Checks that amounts under each top-up method's minimum are refused by the form itself. For USDT,
 * an agent requisite and the payment gateway, each view model gets an amount under its minimum and
 * a submit, and then must show a LESS_MIN error. Each view model's effects are collected from the
 * start, and the backend's transaction count is read before and after. Together these show that no
 * form moved on to another screen and no request created a transaction.
 */
package io.mbc.jobs

import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.refill.agent.form.RefillAgentEvent
import io.mbc.presentation.ui.refill.agent.form.RefillAgentState
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEvent
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormState.Item
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEvent
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Amounts under each top-up method's minimum stay in the form and reach no backend. */
class J20TopUpLimitsTest : CashpointJobTest() {

    @Test
    fun amountsBelowTheMinimumAreRefused() {
        signIn()
        val component = Dagger.app.main.refillCashpoint.provide()
        // The transaction count taken before any submit is compared at the end: any top-up that
        // reached the backend would raise it.
        val before = backendState { transactions.size }

        // USDT: at least 30
        val usdt = component.refillUsdtFormViewModel
        val usdtEffects = usdt.effects()
        // The form loads its wallet type first, and amounts posted before that could be checked
        // against a form that is not ready.
        eventually { usdt.state.cryptoWalletType }
        // 29.5 is just under the USDT minimum of 30.
        usdt.post(RefillUsdtFormEvent.AmountTextChanged("29.5"), RefillUsdtFormEvent.TransferClicked)
        eventually { usdt.state.amount.error?.takeIf { it == RefillUsdtFormState.Amount.Error.LESS_MIN } }

        // Agent requisite 11: at least 20
        val agent = component.refillAgentViewModel
        val agentEffects = agent.effects()
        agent.post(RefillAgentEvent.Data(cashpointId = 501, requisiteId = 11))
        // Requisite 11's data and the amount's currency must both be loaded before the amount is
        // checked against the requisite's minimum of 20.
        eventually { agent.state.requisites?.takeIf { agent.state.amount.currency.isNotEmpty() } }
        // A transaction id is given so that the only thing wrong with the request is the amount of
        // 5.
        agent.post(RefillAgentEvent.AmountTextChanged("5"), RefillAgentEvent.TransactionIdTextChanged("REF"))
        agent.post(RefillAgentEvent.ConfirmClicked)
        eventually { agent.state.amount.error?.takeIf { it == RefillAgentState.Amount.Error.LESS_MIN } }

        // Payment gateway: at least 10
        val gateway = component.refillGreenbackFormViewModel
        val gatewayEffects = gateway.effects()
        gateway.post(RefillGreenbackFormEvent.Data(cashpointId = 501, identity = "visa-usd", paymentSystem = GreenbackPaymentSystem.VISA, logoUrl = null))
        // settledItems waits until the gateway form's item list is stable, so the amount field's
        // key read next belongs to the list that stays.
        val items = gateway.settledItems()
        // The text goes to the single Amount input by its key; 9 is just under the gateway minimum
        // of 10.
        gateway.post(RefillGreenbackFormEvent.TextChanged(items.filterIsInstance<Item.Input.Amount>().single().key, "9"))
        gateway.post(RefillGreenbackFormEvent.Payment())
        eventually { gateway.state.itemList.filterIsInstance<Item.Input.Amount>().single().errorType?.takeIf { it == Item.Input.Amount.ErrorType.LESS_MIN } }

        // No effect of any of the three form types may have been emitted, since an effect would
        // mean the form went past its checks.
        assertTrue(usdtEffects.none { it is io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEffect } &&
            agentEffects.none { it is io.mbc.presentation.ui.refill.agent.form.RefillAgentEffect } &&
            gatewayEffects.none { it is io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEffect })
        assertEquals(before, backendState { transactions.size })
    }
}
