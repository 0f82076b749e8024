/*
 * Declares the cashpoint-creation contract: a franchisee id, a stream of currency lists, and a
 * suspending create call returning a Long.
 */
package io.mbc.domain.interactors.cashpoint

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface CashpointCreateInteractor : BaseInteractor {
    val franchiseeId: Long

    val currencyList: Flow<List<CurrencyData>>

    suspend fun createCashpoint(currency: String): Long
}
