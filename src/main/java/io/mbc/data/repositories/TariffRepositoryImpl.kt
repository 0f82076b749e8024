/*
 * Returns a cashpoint's tariff from the cache when present, and otherwise loads it from the remote
 * source and stores it for later calls. Loads are serialized per cashpoint, so concurrent callers
 * for one id wait and then reuse the cached result instead of each making a request.
 */
package io.mbc.data.repositories

import io.mbc.domain.caches.TariffCache
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.repositories.TariffRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class TariffRepositoryImpl @Inject constructor(
        private val coreRemoteDataSource: CoreRemoteDataSource,
        private val tariffCache: TariffCache
) : TariffRepository {

    /**
     * Holds one mutex per cashpoint id, created on first request and never removed, so different
     * cashpoints can load in parallel.
     */
    private val mapMutex = ConcurrentHashMap<Long, Mutex>()

    override suspend fun getTariff(cashpointId: Long, brandId: Long, brandName: String): TariffData {
        val mutex = mapMutex.getOrPut(cashpointId) { Mutex() }
        tariffCache.get(cashpointId)?.let { return it }
        mutex.withLock {
            // Another caller may have loaded the tariff while this one waited for the lock
            tariffCache.get(cashpointId)?.let { return it }
            return coreRemoteDataSource.getTariff(cashpointId, brandId, brandName).also {
                tariffCache.submit(cashpointId, it)
            }
        }
    }

}
