/*
 * Creates a cashpoint for a currency and returns its new id, streams the cashpoint list, and reads
 * or stores the last viewed id, which may be null. It also loads warnings and marks a list of them
 * read by id.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.warning.WarningData
import kotlinx.coroutines.flow.Flow

interface CashpointMediator {
    suspend fun createCashpoint(currency: String): Long

    fun getCashpointList(): Flow<List<CashpointData>>

    fun getLastViewedCashpointId(): Long?

    fun setLastViewedCashpointId(cashpointId: Long)

    suspend fun getWarnings(): List<WarningData>

    suspend fun markWarningsAsRead(warningIdList: List<Long>)
}
