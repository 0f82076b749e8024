/*
 * Declares tariffs that are stored and looked up per cashpoint id; the lookup is nullable.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.tariff.TariffData

interface TariffCache {
    fun get(cashpointId: Long): TariffData?
    fun submit(cashpointId: Long, tariffData: TariffData)
}
