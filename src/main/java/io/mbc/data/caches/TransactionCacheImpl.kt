/*
 * Caches transactions per cashpoint id, keeping each list sorted by id in descending order.
 * Suspending calls take the mutex and then lock the map, while get and clear lock only the map.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.TransactionCache
import io.mbc.domain.entities.data.transaction.TransactionData
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransactionCacheImpl @Inject constructor() : TransactionCache {

    private val cacheMap: HashMap<Long, List<TransactionData>> = hashMapOf()

    private val mutex = Mutex()

    override suspend fun getList(cashpointId: Long): List<TransactionData> {
        return mutex.withLock {
            // Reading an unknown cashpoint stores an empty list for it, so the key exists
            // afterwards.
            synchronized(cacheMap) { cacheMap.getOrPut(cashpointId) { emptyList() } }
        }
    }

    /**
     * Searches every cashpoint's list and returns the first match in map iteration order.
     */
    override fun get(transactionId: Long): TransactionData? =
        synchronized(cacheMap) { cacheMap.values.flatten() }.firstOrNull { it.id == transactionId }

    override suspend fun submit(cashpointId: Long, list: List<TransactionData>) {
        mutex.withLock {
            synchronized(cacheMap) {
            // Drops cached items whose id appears in the incoming list, then adds the list. For
            // example, cached ids 5,3 and incoming ids 4,3 give 5,4,3, keeping the incoming 3.
            cacheMap[cashpointId] = cacheMap.getOrPut(cashpointId) { emptyList() }
                                            .filterNot { data -> list.any { it.id == data.id } }
                                            .plus(list)
                                            .sortedBy { it.id }
                                            .reversed()
            }
        }
    }

    override suspend fun submit(cashpointId: Long, transactionData: TransactionData) {
        mutex.withLock {
            synchronized(cacheMap) {
            cacheMap[cashpointId] = cacheMap.getOrPut(cashpointId) { emptyList() }
                .filter { it.id != transactionData.id }
                .plus(transactionData)
                .sortedBy { it.id }
                .reversed()
            }
        }
    }

    override fun clear(cashpointId: Long) {
        synchronized(cacheMap) { cacheMap.remove(cashpointId) }
    }
}
