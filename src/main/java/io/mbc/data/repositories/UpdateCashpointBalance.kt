/*
 * Applies a received balance to a cashpoint in both the cache and the database.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData

internal suspend fun FranchiseeRepositoryImpl.updateCashpointBalance(
    data: CashpointData,
    balance: Double
) {
    // Copies the cached entry rather than the passed data, and writes nothing if that entry is
    // absent.
    val cashpoint: CashpointData = franchiseeCache.getCashpoint(data.id)?.copy(balance = balance)
        ?: return

    // update local cache
    franchiseeCache.submitCashpoint(cashpointData = cashpoint)

    // update database
    cashpointLocalDataSource.put(cashpointData = cashpoint)
}
