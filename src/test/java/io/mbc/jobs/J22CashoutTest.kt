/*
 * Runs players' cash-outs through the cash-out list and delete view models, with the backend state
 * checked after each step. The list's items come from its paging flow through present(). Entering
 * a code and confirming pays a cash-out out, which emits CashoutSuccess and raises the cashpoint's
 * balance. Deleting a cash-out sets its status to CANCELED. The view model keeps each cash-out's
 * code and error in payloadMap, keyed by cash-out id.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteEffect
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListEffect
import io.mbc.presentation.ui.main.cashout.list.CashoutListEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListState
import io.mbc.presentation.ui.main.cashout.list.CashoutListViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J22: players' cash-outs waiting at the cashpoint: searched, paid out by the player's code, deleted. */
class J22CashoutTest : JobTest() {

    /**
     * Collects the list's item paging flow, so that the tests can read the current waiting items
     * through snapshot().
     */
    private fun CashoutListViewModel.waiting() = present(stateFlow.map { it.itemFlow })

    @Test
    fun searchesPaysOutAndDeletes() {
        signIn()
        val cashouts = Dagger.app.main.cashout.provide()
        val list = cashouts.cashoutViewModel
        val effects = list.effects()
        val items = list.waiting()
        // The cash-out of client 7003 is the one deleted below.
        val ivan = eventually { items.snapshot().items.firstOrNull { it.clientId == "7003" } }.cashoutId

        val delete = cashouts.cashoutDeleteViewModel
        val deleted = delete.effects()
        delete.post(CashoutDeleteEvent.Data(ivan))
        eventually { delete.state.cashoutData }
        delete.post(CashoutDeleteEvent.DeleteClicked)
        eventually { deleted.firstOrNull { it is CashoutDeleteEffect.Success } }
        // The deleted cash-out stays in the backend with the status CANCELED.
        assertEquals("CANCELED", backendState { transaction(ivan)!!.status })

        // The balance is read only after the delete, so the check below measures the payout alone.
        val start = backendState { cashpoint(501)!!.balance }
        list.post(CashoutListEvent.SearchTextChanged("7001"))
        // The search for 7001 must narrow the list to that client's single cash-out.
        val alex = eventually { items.snapshot().items.singleOrNull()?.takeIf { it.clientId == "7001" } }
        list.post(
            CashoutListEvent.CodeTextChanged(alex.cashoutId, "1234"),
            CashoutListEvent.ConfirmClicked(alex.cashoutId, alex.amount, alex.currencyData.code),
        )
        // The success effect carries the amount as a Double and the currency code, here 75.0 and
        // USD.
        eventually { effects.firstOrNull { it == CashoutListEffect.CashoutSuccess(75.0, "USD") } }
        // Paying the 75.00 cash-out out raises cashpoint 501's balance by 75.00.
        assertEquals(start + BigDecimal("75.00"), backendState { cashpoint(501)!!.balance })
    }

    /** Paying one cash-out out leaves the other waiting ones on the list, ready for their codes. */
    @Test
    fun othersStayAfterOnePaysOut() {
        signIn()
        val (firstId, firstCode) = backend.createCashout(502, 7002, "30.00")
        // Two cash-outs for the same player and cashpoint; each comes with its own id and code.
        val (secondId, secondCode) = backend.createCashout(502, 7002, "40.00")
        val list = Dagger.app.main.cashout.provide().cashoutViewModel
        val effects = list.effects()
        val items = list.waiting()
        val first = eventually { items.snapshot().items.firstOrNull { it.cashoutId == firstId } }
        // Both items are read before either is paid, while both are still listed.
        val second = eventually { items.snapshot().items.firstOrNull { it.cashoutId == secondId } }
        list.post(
            CashoutListEvent.CodeTextChanged(firstId, firstCode),
            CashoutListEvent.ConfirmClicked(firstId, first.amount, first.currencyData.code),
        )
        eventually { effects.firstOrNull { it == CashoutListEffect.CashoutSuccess(30.0, "EUR") } }
        // After the first payout, the second cash-out still has its entry in payloadMap.
        assertTrue(secondId in list.state.payloadMap)

        list.post(
            CashoutListEvent.CodeTextChanged(secondId, secondCode),
            CashoutListEvent.ConfirmClicked(secondId, second.amount, second.currencyData.code),
        )
        eventually { effects.firstOrNull { it == CashoutListEffect.CashoutSuccess(40.0, "EUR") } }
    }

    /** An empty code is refused before any request, a wrong one by the server; the cash-out stays waiting. */
    @Test
    fun refusesEmptyAndWrongCode() {
        signIn()
        val (cashoutId, _) = backend.createCashout(502, 7002, "12.00")
        val list = Dagger.app.main.cashout.provide().cashoutViewModel
        val items = list.waiting()
        val item = eventually { items.snapshot().items.firstOrNull { it.cashoutId == cashoutId } }
        // Confirm without any code typed must give the Empty error.
        list.post(CashoutListEvent.ConfirmClicked(cashoutId, item.amount, item.currencyData.code))
        eventually { list.state.payloadMap[cashoutId]?.codeError?.takeIf { it == CashoutListState.Payload.Error.Empty } }

        list.post(
            CashoutListEvent.CodeTextChanged(cashoutId, "0000"),
            CashoutListEvent.ConfirmClicked(cashoutId, item.amount, item.currencyData.code),
        )
        // The code 0000 must give the Invalid error, and the backend still holds the cash-out as
        // NEW, so nothing was paid.
        eventually { list.state.payloadMap[cashoutId]?.codeError?.takeIf { it == CashoutListState.Payload.Error.Invalid } }
        assertEquals("NEW", backendState { transaction(cashoutId)!!.status })
    }
}
