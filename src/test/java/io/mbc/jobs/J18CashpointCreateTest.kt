package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateEffect
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class J18CashpointCreateTest : CashpointJobTest() {

    @Test
    fun createsCashpointInPickedCurrency() {
        val franchiseeId = signIn()
        val create = Dagger.app.main.home.provide().cashpointCreateViewModel
        val effects = create.effects()
        eventually { create.state.itemList.takeIf { it.isNotEmpty() } }
        create.post(CashpointCreateEvent.SearchTextChanged("eur"))
        val eur = eventually { create.state.itemList.singleOrNull() }
        create.post(CashpointCreateEvent.CurrencySelected(eur.code))
        create.post(CashpointCreateEvent.CreateClicked)

        val created = eventually { effects.filterIsInstance<CashpointCreateEffect.CashpointCreated>().firstOrNull() }
        assertEquals("EUR", created.currencyCode)
        val stored = backendState { cashpoint(created.cashpointId)!! }
        assertEquals(franchiseeId to "EUR", stored.franchiseeId to stored.currency)
        // Home lists the new cashpoint
        val home = Dagger.app.main.home.provide().homeViewModel
        eventually { home.page(created.cashpointId) }
    }
}
