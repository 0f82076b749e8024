/*
 * Declares the cashout list contract: a badge stream, a paged cashout stream seeded with search
 * text, a separate call that changes that filter later, confirmation of a cashout with a code, and
 * lookup of one cashout by id.
 */
package io.mbc.domain.interactors.cashout

import androidx.paging.PagingData
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface CashoutListInteractor : BaseInteractor {
    fun subscribeBadge(): Flow<BadgeData>

    suspend fun subscribeCashoutPaging(searchText: String): Flow<PagingData<CashoutData>>

    fun updatePagingFilter(searchText: String)

    suspend fun confirmCashout(cashoutId: Long, code: String)

    suspend fun getCashoutData(cashoutId: Long): CashoutData
}
