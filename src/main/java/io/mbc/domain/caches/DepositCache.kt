/*
 * Declares deposit storage: refill methods per cashpoint id and a bonus list, each written by
 * suspend submits and read as Flows, plus crypto wallet types read and written synchronously.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import kotlinx.coroutines.flow.Flow

interface DepositCache {
    fun subscribeDepositMethods(cashpointId: Long): Flow<RefillMethodsData>

    suspend fun submitMethods(cashpointId: Long, refillMethodsData: RefillMethodsData)

    fun subscribeBonuses(): Flow<List<BonusData>>

    suspend fun submitBonuses(list: List<BonusData>)

    fun getAvailableCryptoWalletTypes(): List<CryptoWalletType>
    fun submitAvailableCryptoWalletTypes(list: List<CryptoWalletType>)
}
