/*
 * Opens one socket balance subscription per cashpoint and feeds each received balance to
 * updateCashpointBalance.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun FranchiseeRepositoryImpl.subscribeCashpointBalances(
    list: List<CashpointData>
) {
    // Collection runs in repositoryScope, so it continues after this function returns.
    list.forEach { cashpoint ->
        socketRemoteDataSource
            .subscribeBalance(cashpointId = cashpoint.id)
            .onEach { updateCashpointBalance(data = cashpoint, balance = it) }
            .launchIn(scope = repositoryScope)
    }
}
