/*
 * Groups deposit operations for a cashpoint. Refill methods and bonuses arrive as Flows, while
 * agent deposits, crypto wallet types, refill details and agent payment data use suspending calls.
 * depositAgent sends the amount, the CurrencyData, a transaction id string and a receipt File
 * together in one call.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import java.io.File
import kotlinx.coroutines.flow.Flow

interface DepositRepository {

    fun getDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData>

    /**
     * The caller chooses refreshFromNetwork separately for each subscription.
     */
    fun subscribeBonuses(refreshFromNetwork: Boolean): Flow<List<BonusData>>

    suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File,
    )

    suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType>

    /**
     * Takes a CryptoWalletType of the kind listed by getAvailableCryptoWalletTypes and returns
     * RefillUsdtData for the cashpoint.
     */
    suspend fun getRefillDetails(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType,
    ): RefillUsdtData

    suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData
}
