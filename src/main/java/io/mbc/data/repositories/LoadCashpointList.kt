/*
 * Loads a franchisee's stored cashpoints into the in-memory cache.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData

internal suspend fun FranchiseeRepositoryImpl.loadCashpointList(
    franchiseeId: Long,
    currencyList: List<CurrencyData>
) {
    // An empty result is skipped, which leaves whatever the cache already holds untouched.
    cashpointLocalDataSource.getAll(franchiseeId = franchiseeId, currencyList = currencyList)
        .takeIf { it.isNotEmpty() }
        ?.let { franchiseeCache.submitCashpointList(it) }
}
