/*
 * Hands a whole cashpoint list to the franchisee cache in one call.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData

internal suspend fun FranchiseeRepositoryImpl.submitCashpointsToCache(
    it: List<CashpointData>
) {
    franchiseeCache.submitCashpointList(list = it)
}
