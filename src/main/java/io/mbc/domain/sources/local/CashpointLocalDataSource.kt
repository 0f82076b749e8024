/*
 * Suspending local storage for cashpoint records: read them per franchisee with a currency list,
 * store one or many, or clear all.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData

interface CashpointLocalDataSource {

    suspend fun getAll(
        franchiseeId: Long,
        currencyList: List<CurrencyData>
    ): List<CashpointData>

    suspend fun put(cashpointData: CashpointData)

    suspend fun putAll(list: List<CashpointData>)

    suspend fun clear()
}
