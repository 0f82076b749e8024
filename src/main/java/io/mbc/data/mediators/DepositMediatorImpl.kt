/*
 * Passes each deposit request straight to the deposit repository without changing arguments or
 * results. Any caching, network access, threading and error handling therefore come from that
 * repository, and its exceptions reach the caller unchanged. Flows are returned as the
 * repository's own flows, so their emissions, and whether they are cold or hot, follow the
 * repository.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.repositories.DepositRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class DepositMediatorImpl @Inject constructor(
    private val depositRepository: DepositRepository,
) : DepositMediator {

    override fun getDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData> =
        depositRepository.getDepositCashpointMethods(cashpointId)

    override suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType> =
        depositRepository.getAvailableCryptoWalletTypes()

    /**
     * Maps to the repository's getRefillDetails with the same cashpoint and wallet type, and
     * returns the refill details as received.
     */
    override suspend fun getRefillUsdtData(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType,
    ): RefillUsdtData = depositRepository.getRefillDetails(cashpointId, cryptoWalletType)

    override suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File,
    ) {
        // All six arguments are forwarded by name without checks, so an amount of zero or below,
        // or a missing receipt file, is handled only by the repository.
        depositRepository.depositAgent(
            cashpointId = cashpointId,
            requisiteId = requisiteId,
            amount = amount,
            currencyData = currencyData,
            transactionId = transactionId,
            receiptFile = receiptFile,
        )
    }

    /**
     * The refresh flag is forwarded unchanged, so its effect on network loading is decided by the
     * repository.
     */
    override fun subscribeBonuses(refreshFromNetwork: Boolean): Flow<List<BonusData>> =
        depositRepository.subscribeBonuses(refreshFromNetwork)

    override suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData =
        depositRepository.getAgentPaymentData(requisiteId)
}
