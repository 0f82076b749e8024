/*
 * Suspending local storage for currency records: write a list, read all back, or clear everything.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.currency.CurrencyData

interface CurrencyLocalDataSource {

    suspend fun putAll(currencyList: List<CurrencyData>)

    suspend fun getAll(): List<CurrencyData>

    suspend fun clear()
}
