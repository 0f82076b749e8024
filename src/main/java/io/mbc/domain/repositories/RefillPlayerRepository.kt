/*
 * Pages a franchisee's player refills, filtered by active state, search text and sort type, and
 * updatePagingFilter changes that filter. createRefillPlayer returns a Long. completeRefillPlayer
 * and getRefillPlayer each take a transactionId Long, and there is a separate limit lookup per
 * currency.
 */
package io.mbc.domain.repositories

import androidx.paging.PagingData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.refill.player.RefillPlayerStatus
import kotlinx.coroutines.flow.Flow

interface RefillPlayerRepository {

    fun subscribePaging(
        franchiseeId: Long,
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>,
    ): Flow<PagingData<RefillPlayerData>>

    /**
     * Carries isActive, searchText and sortType but not franchiseeId or currencyList, which only
     * subscribePaging receives.
     */
    fun updatePagingFilter(
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
    )

    suspend fun createRefillPlayer(
        cashpointId: Long,
        clientId: Long,
        amount: Double,
        currency: String,
    ): Long

    suspend fun completeRefillPlayer(transactionId: Long, status: RefillPlayerStatus)

    /**
     * Synchronous, and the result is nullable.
     */
    fun getRefillPlayer(transactionId: Long): RefillPlayerData?

    suspend fun getRefillPlayerLimitData(currencyData: CurrencyData): RefillPlayerLimitData
}
