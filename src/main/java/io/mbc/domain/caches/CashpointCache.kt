/*
 * Declares storage for one cashpoint, with a nullable snapshot read, a Flow subscription, and
 * suspend submit and clear.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.cashpoint.CashpointData
import kotlinx.coroutines.flow.Flow

interface CashpointCache {
    fun get(): CashpointData?
    fun subscribe(): Flow<CashpointData>

    suspend fun submit(cashpointData: CashpointData)
    suspend fun clear()
}
