package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal fun FranchiseeRepositoryImpl.startCashpointList(
    scope: CoroutineScope,
    franchiseeId: Long,
    currencyList: List<CurrencyData>,
) = with(scope) {
    // The stored list first, then the backend's: a stored list read last would replace a newer one
    launch {
        loadCashpointList(franchiseeId, currencyList)
        syncCashpointList(this, franchiseeId, currencyList)
    }

    launch {
        // Sorted lists go back into the same cache. distinctUntilChanged drops an equal repeat,
        // and collectLatest cancels an unfinished submit when a newer list arrives.
        franchiseeCache.subscribeCashpointList()
            .let(::CashpointListMappedFlow)
            .distinctUntilChanged()
            .collectLatest(franchiseeCache::submitCashpointList)
    }
}
