/*
 * Checks the top-up methods listed for cashpoint 501 and the effect each selection emits. The list
 * view model is loaded with the cashpoint id, and the test waits until the USDT item carries its
 * bonus text. Each method kind is then selected once, and the three effects must carry the
 * cashpoint id and the id of the chosen method.
 */
package io.mbc.jobs

import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListState.Item
import org.junit.Assert.assertEquals
import org.junit.Test

class J20TopUpMethodsTest : CashpointJobTest() {

    @Test
    fun methodsOfTheCashpointLeadToEachTopUp() {
        signIn()
        val list = Dagger.app.main.refillCashpoint.provide().refillCashpointListViewModel
        val effects = list.effects()
        list.post(RefillCashpointListEvent.Data(cashpointId = 501))
        // The item list counts as loaded only once the Mbc item has its bonus text, because the
        // list can be set before the bonus arrives.
        val items = eventually { list.state.itemList.takeIf { it.filterIsInstance<Item.Mbc>().firstOrNull()?.bonusPercentText != null } }
        // USDT first (with its 2% refill bonus), then the agents' requisites, then the payment gateway's methods
        assertEquals(listOf(Item.Mbc::class, Item.Agent::class, Item.Agent::class, Item.Greenback::class, Item.Greenback::class), items.map { it::class })
        assertEquals("2%", items.filterIsInstance<Item.Mbc>().single().bonusPercentText)
        // The first Greenback item is the Visa method, whose identity is used for the gateway
        // selection below.
        val visa = items.filterIsInstance<Item.Greenback>().first()

        list.post(RefillCashpointListEvent.MbcMethodSelected(RefillMethodsData.MbcMethod.USDT))
        list.post(RefillCashpointListEvent.AgentMethodSelected(items.filterIsInstance<Item.Agent>().first().id))
        list.post(RefillCashpointListEvent.GreenbackMethodSelected(visa.identity))
        // The three selections are posted one after another, and the wait ends once exactly three
        // list effects have been collected, which are then compared in the order they were posted.
        val opened = eventually { effects.filterIsInstance<RefillCashpointListEffect>().takeIf { it.size == 3 } }
        assertEquals(
            listOf(
                RefillCashpointListEffect.Usdt(501),
                RefillCashpointListEffect.Agent(501, 11),
                RefillCashpointListEffect.Greenback(501, "visa-usd", GreenbackPaymentSystem.VISA, null),
            ),
            opened,
        )
    }
}
