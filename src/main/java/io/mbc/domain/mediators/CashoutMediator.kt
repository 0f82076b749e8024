/*
 * Pages cashouts filtered by search text, loads one by id, and confirms it with a code or cancels
 * it. updatePagingFilter takes the same search text as subscribePaging.
 */
package io.mbc.domain.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.cashout.CashoutData
import kotlinx.coroutines.flow.Flow

interface CashoutMediator {
    fun subscribePaging(searchText: String): Flow<PagingData<CashoutData>>

    fun updatePagingFilter(searchText: String)

    suspend fun confirmCashout(cashoutId: Long, code: String)

    suspend fun getCashoutData(cashoutId: Long): CashoutData

    suspend fun cancelCashout(cashoutId: Long)
}
