/*
 * Declares the domain contract for loading one transaction, identified by a cashpoint id and a
 * transaction id.
 */
package io.mbc.domain.interactors.reward

import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.interactors.BaseInteractor

interface RewardFormInteractor : BaseInteractor {

    suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long
    ): TransactionData
}
