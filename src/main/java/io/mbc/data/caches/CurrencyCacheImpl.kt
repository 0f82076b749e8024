/*
 * Holds the currency list in a state flow, replaced whole on each submit, for one-off reads or
 * subscription.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.CurrencyCache
import io.mbc.domain.entities.data.currency.CurrencyData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CurrencyCacheImpl @Inject constructor(): CurrencyCache {

    private val flow = MutableStateFlow<List<CurrencyData>>(emptyList())

    override suspend fun submit(list: List<CurrencyData>) {
        flow.emit(list)
    }

    override fun get(): List<CurrencyData> = flow.replayCache.firstOrNull() ?: emptyList()

    /**
     * A read-only view: new subscribers get the current list first, then each replacement.
     */
    override fun subscribe(): Flow<List<CurrencyData>> = flow.asStateFlow()
}
