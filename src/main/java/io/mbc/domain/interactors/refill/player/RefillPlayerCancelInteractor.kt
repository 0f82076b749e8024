/*
 * Declares suspend operations that fetch a refill transaction by id and cancel it.
 */
package io.mbc.domain.interactors.refill.player

import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.interactors.BaseInteractor

interface RefillPlayerCancelInteractor : BaseInteractor {

    /**
     * Result is nullable, so callers must handle a missing record.
     */
    suspend fun getRefillPlayerData(transactionId: Long): RefillPlayerData?

    suspend fun cancelRefillPlayer(transactionId: Long)
}
