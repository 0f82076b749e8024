/*
 * Keeps brand data in memory: one general brand list, replaced whole by each non-empty submit, and
 * brand lists per cashpoint id, each replaced by its own submit.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.BrandCache
import io.mbc.domain.entities.data.brand.BrandData
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import javax.inject.Inject

class BrandCacheImpl @Inject constructor(): BrandCache {

    private val brandList = arrayListOf<BrandData>()

    private val brandMap = hashMapOf<Long, List<CashpointBrandData>>()

    override fun submit(list: List<BrandData>) {
        // An empty list keeps the old brands, so this cannot clear them.
        if (list.isEmpty()) {
            // just ignore that case
            return
        }
        brandList.clear()
        brandList.addAll(list)
    }

    override fun getBrandList(): List<BrandData> = brandList

    override fun submit(cashpointId: Long, list: List<CashpointBrandData>) {
        brandMap[cashpointId] = list
    }

    override fun getCashpointBrandList(cashpointId: Long): List<CashpointBrandData>? = brandMap[cashpointId]

}
