/*
 * Pages a franchisee's cashouts as PagingData and streams their count. Single cashouts are
 * confirmed with a code, cancelled or fetched by cashoutId through suspending calls.
 */
package io.mbc.domain.repositories

import androidx.paging.PagingData
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.currency.CurrencyData
import kotlinx.coroutines.flow.Flow

interface CashoutRepository {

    fun subscribePaging(
        franchiseeId: Long,
        currencyList: List<CurrencyData>,
        searchText: String,
    ): Flow<PagingData<CashoutData>>

    /**
     * Non-suspending and takes only searchText; franchiseeId and currencyList are passed only to
     * subscribePaging.
     */
    fun updatePagingFilter(searchText: String)

    fun subscribeCashoutCount(franchiseeId: Long): Flow<Int>

    suspend fun confirmCashout(cashoutId: Long, code: String)

    suspend fun cancelCashout(cashoutId: Long)

    suspend fun getCashoutData(cashoutId: Long): CashoutData
}
