/*
 * Declares cashout storage: a list changed through suspend add, remove-by-id and clear calls, plus
 * a nullable total count that is also exposed as a Flow for observers.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.cashout.CashoutData
import kotlinx.coroutines.flow.Flow

interface CashoutCache {
    val totalCount: Int?
    val cashoutList: List<CashoutData>
    fun subscribeTotalCount(): Flow<Int>

    suspend fun submitCashouts(list: List<CashoutData>)
    suspend fun submitCashout(cashoutData: CashoutData)
    suspend fun removeCashout(cashoutId: Long)
    suspend fun clearCashouts()
    suspend fun setCashoutCount(count: Int)
}
