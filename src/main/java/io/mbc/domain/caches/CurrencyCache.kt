/*
 * Declares a currency list store, read as a snapshot or a Flow and written by a suspend submit.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.flow.Flow

interface CurrencyCache {
    fun subscribe(): Flow<List<CurrencyData>>
    fun get(): List<CurrencyData>

    suspend fun submit(list: List<CurrencyData>)
}
