/*
 * Declares transactions grouped per cashpoint id, with bulk or single suspend submits, a
 * per-cashpoint clear, and a nullable lookup of one transaction by its transaction id alone.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.transaction.TransactionData

interface TransactionCache {
    fun get(transactionId: Long): TransactionData?
    suspend fun getList(cashpointId: Long): List<TransactionData>

    suspend fun submit(cashpointId: Long, list: List<TransactionData>)
    suspend fun submit(cashpointId: Long, transactionData: TransactionData)
    fun clear(cashpointId: Long)
}
