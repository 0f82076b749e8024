/*
 * Runs an agent top-up through the agent form's view model. The form is loaded for requisite 11 of
 * cashpoint 501. A lone "." must be refused as empty, and then an amount, a transaction id and a
 * receipt are sent. After the Success effect, the backend must hold a C2C transaction of 100.00 in
 * PROCESSING with the agent's info text.
 */
package io.mbc.jobs

import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.refill.agent.form.RefillAgentEffect
import io.mbc.presentation.ui.refill.agent.form.RefillAgentEvent
import io.mbc.presentation.ui.refill.agent.form.RefillAgentState
import org.junit.Assert.assertEquals
import org.junit.Test

class J20cAgentTopUpTest : CashpointJobTest() {

    @Test
    fun transferWithReceiptIsSentForChecking() {
        signIn()
        val agent = Dagger.app.main.refillCashpoint.provide().refillAgentViewModel
        val effects = agent.effects()
        agent.post(RefillAgentEvent.Data(cashpointId = 501, requisiteId = 11))
        // Requisites and the amount's currency must both be loaded before any amount is checked.
        eventually { agent.state.requisites?.takeIf { agent.state.amount.currency.isNotEmpty() } }
        // The amount field lets a lone "." through: no number, so it is refused like an empty one
        agent.post(RefillAgentEvent.AmountTextChanged("."), RefillAgentEvent.ConfirmClicked)
        eventually { agent.state.amount.error?.takeIf { it == RefillAgentState.Amount.Error.EMPTY } }
        agent.post(
            RefillAgentEvent.AmountTextChanged("100"),
            RefillAgentEvent.TransactionIdTextChanged("BANK-REF-7"),
            RefillAgentEvent.FileSelected(ReceiptProvider.receipt("receipt.png")),
        )
        // Confirm is posted only after the receipt is Attached, so the request is not sent before
        // the file is ready.
        eventually { agent.state.file as? AppFilePickerState.Attached }
        agent.post(RefillAgentEvent.ConfirmClicked)

        eventually { effects.firstOrNull { it == RefillAgentEffect.Success } }
        // The newest C2C transaction in the backend is taken as the one this test created.
        val topUp = backendState { transactions.last { it.paymentType == "C2C" } }
        assertEquals(Triple(501L, "100.00", "PROCESSING"), Triple(topUp.cashpointId, topUp.amount.toPlainString(), topUp.status))
        // The info text must contain the transaction id typed in the form.
        assertEquals("Agent Bank transfer, ref BANK-REF-7", topUp.info)
    }
}
