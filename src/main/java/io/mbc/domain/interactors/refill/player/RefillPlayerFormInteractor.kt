/*
 * Declares what a refill form needs. Cashpoint, verification and badge values arrive as observable
 * streams, and refill records come as a paged stream shaped by an active flag, search text and
 * sort type. Two one-shot suspend calls fetch a cashpoint's limits and create a refill, which
 * returns a nullable Long.
 */
package io.mbc.domain.interactors.refill.player

import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RefillPlayerFormInteractor : BaseInteractor {

    /**
     * Emits whole lists, so each emission replaces the previous one.
     */
    fun getCashpointList(): Flow<List<CashpointData>>
    /**
     * May emit null, so callers must handle a missing cashpoint.
     */
    fun getCashpoint(cashpointId: Long): Flow<CashpointData?>
    /**
     * A null emission is allowed, so the status can be absent.
     */
    fun subscribeVerificationStatus(): Flow<VerificationStatus?>
    /**
     * A null emission is allowed, so the badge can be absent.
     */
    fun subscribeBadge(): Flow<BadgeData?>
    /**
     * Takes the same three filter values as updateRefillPlayerPagingFilter, which returns nothing
     * and is not suspend.
     */
    fun subscribeRefillPlayerPaging(
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
    ): Flow<PagingData<RefillPlayerData>>

    fun updateRefillPlayerPagingFilter(
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
    )

    /**
     * Unlike the stream members above, this suspends for a single result that may be null.
     */
    suspend fun getRefillLimits(
        cashpointId: Long,
    ): RefillPlayerLimitData?

    suspend fun createRefillPlayer(
        cashpointId: Long,
        clientId: Long,
        amount: Double,
        currency: String,
    ): Long?
}
