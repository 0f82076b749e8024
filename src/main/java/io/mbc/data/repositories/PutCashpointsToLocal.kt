/*
 * Persists a whole cashpoint list through the local data source's putAll.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData

internal suspend fun FranchiseeRepositoryImpl.putCashpointsToLocal(
    it: List<CashpointData>
) {
    cashpointLocalDataSource.putAll(list = it)
}
