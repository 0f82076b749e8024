/*
 * Declares brand storage: one flat brand list, plus per-cashpoint brand lists keyed by cashpoint
 * id with a nullable lookup.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.brand.BrandData
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData

interface BrandCache {
    fun getBrandList(): List<BrandData>

    fun submit(list: List<BrandData>)
    fun submit(cashpointId: Long, list: List<CashpointBrandData>)
    fun getCashpointBrandList(cashpointId: Long): List<CashpointBrandData>?
}
