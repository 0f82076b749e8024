/*
 * Fetches cashpoints remotely, then fans them out to the cache, the database and live balance
 * subscriptions.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun FranchiseeRepositoryImpl.syncCashpointList(
    scope: CoroutineScope,
    franchiseeId: Long,
    currencyList: List<CurrencyData>
) {
    coreRemoteDataSource.getCashpointList(franchiseeId = franchiseeId, currencyList = currencyList)
        .also {
            // Both writes are launched in the caller's scope and run concurrently; this function
            // does not wait for them.
            scope.launch { submitCashpointsToCache(it) }
            scope.launch { putCashpointsToLocal(it) }
            // Live balances of the fetched cashpoints over the socket
            subscribeCashpointBalances(it)
        }
}
