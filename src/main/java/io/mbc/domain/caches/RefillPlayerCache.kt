/*
 * Declares storage for refill player records: list submit and clear, plus a nullable lookup by
 * transaction id.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.refill.player.RefillPlayerData

interface RefillPlayerCache {
    fun getList(): List<RefillPlayerData>

    suspend fun submit(list: List<RefillPlayerData>)
    suspend fun clear()

    fun get(transactionId: Long): RefillPlayerData?
}
