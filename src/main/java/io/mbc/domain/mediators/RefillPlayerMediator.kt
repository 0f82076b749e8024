/*
 * Manages player refill transactions: a paged list filtered by activity, search text and sort
 * type, and creation from cashpoint, client, amount and currency that returns a transaction id.
 * Transactions are then confirmed or cancelled by id, and limits are loaded per currency code.
 */
package io.mbc.domain.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import kotlinx.coroutines.flow.Flow

interface RefillPlayerMediator {
    fun subscribePaging(isActive: Boolean, searchText: String, sortType: RefillPlayerSortType): Flow<PagingData<RefillPlayerData>>

    fun updatePagingFilter(isActive: Boolean, searchText: String, sortType: RefillPlayerSortType)

    suspend fun createRefillPlayer(cashpointId: Long, clientId: Long, amount: Double, currency: String): Long

    suspend fun confirmRefillConfirmation(transactionId: Long)

    suspend fun cancelRefillPlayer(transactionId: Long)

    /**
     * This lookup is synchronous and nullable, unlike the suspending confirm and cancel calls,
     * which also take a transaction id.
     */
    fun getRefillPlayer(transactionId: Long): RefillPlayerData?

    suspend fun getRefillLimits(currencyCode: String): RefillPlayerLimitData
}
