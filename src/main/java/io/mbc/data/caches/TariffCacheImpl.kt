/*
 * Stores one tariff per cashpoint id in a hash map without locking, and each submit overwrites the
 * earlier tariff for that id.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.TariffCache
import io.mbc.domain.entities.data.tariff.TariffData
import javax.inject.Inject

class TariffCacheImpl @Inject constructor() : TariffCache {

    private val map = hashMapOf<Long, TariffData>()

    override fun get(cashpointId: Long): TariffData? = map[cashpointId]

    override fun submit(cashpointId: Long, tariffData: TariffData) {
        map[cashpointId] = tariffData
    }
}
