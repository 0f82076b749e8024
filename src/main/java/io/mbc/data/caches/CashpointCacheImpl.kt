/*
 * Holds the current cashpoint in a state flow that starts empty; submit replaces it, clear resets
 * it to null, and readers either poll it or subscribe.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.CashpointCache
import io.mbc.domain.entities.data.cashpoint.CashpointData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull

class CashpointCacheImpl @Inject constructor(): CashpointCache {

    private val flow = MutableStateFlow<CashpointData?>(null)

    override suspend fun submit(cashpointData: CashpointData) {
        flow.emit(cashpointData)
    }

    override fun get(): CashpointData? {
        return flow.value
    }

    override fun subscribe(): Flow<CashpointData> {
        // Nulls are filtered, so after clear subscribers hear nothing and keep their last
        // cashpoint.
        return flow.asSharedFlow().filterNotNull()
    }

    override suspend fun clear() {
        flow.emit(null)
    }
}
