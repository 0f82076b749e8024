/*
 * Groups deposit operations keyed by cashpoint id: streams bonuses and refill methods, fetches
 * USDT refill data for a crypto wallet type, lists the available wallet types, and loads agent
 * payment data by requisite id.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import java.io.File
import kotlinx.coroutines.flow.Flow

interface DepositMediator {
    fun subscribeBonuses(refreshFromNetwork: Boolean): Flow<List<BonusData>>

    fun getDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData>

    suspend fun getRefillUsdtData(cashpointId: Long, cryptoWalletType: CryptoWalletType): RefillUsdtData

    /**
     * Sends an amount in the given currency for one requisite, together with a transaction id and
     * a receipt file.
     */
    suspend fun depositAgent(cashpointId: Long, requisiteId: Long, amount: Double, currencyData: CurrencyData, transactionId: String, receiptFile: File)

    suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType>

    suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData
}
