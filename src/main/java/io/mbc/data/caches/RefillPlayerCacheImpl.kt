/*
 * Keeps an in-memory, append-only list of refill player records in a state flow. A mutex
 * serializes the writes so that two concurrent submits cannot lose entries.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.RefillPlayerCache
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RefillPlayerCacheImpl @Inject constructor() : RefillPlayerCache {

    private val cacheFlow = MutableStateFlow<List<RefillPlayerData>>(emptyList())
    private val mutex = Mutex()

    /**
     * A state flow's replay cache always holds exactly one value, the current list, so first()
     * cannot fail.
     */
    override fun getList(): List<RefillPlayerData> = cacheFlow.replayCache.first()

    override fun get(transactionId: Long): RefillPlayerData? = getList().firstOrNull { it.transactionId == transactionId }

    override suspend fun submit(list: List<RefillPlayerData>) {
        mutex.withLock {
            // Appends without removing matching transaction ids, so get returns the earliest
            // submitted entry for a repeated id.
            cacheFlow.emit(getList().plus(list))
        }
    }

    override suspend fun clear() {
        mutex.withLock {
            cacheFlow.emit(emptyList())
        }
    }
}
