/*
 * Serves deposit data by pairing a remote source with a cache. For refill methods and bonuses, a
 * fetch is launched in repositoryScope that writes into the cache, while the cache's flow is
 * returned at once, so new values reach subscribers only once that write lands. Crypto wallet
 * types are read through the cache, and the other calls go straight to the remote source.
 */
package io.mbc.data.repositories

import io.mbc.domain.caches.DepositCache
import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.repositories.DepositRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class DepositRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val depositCache: DepositCache
) : BaseRepositoryImpl(), DepositRepository {
    // Refreshes the methods in the background; callers observe the cache.
    override fun getDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData> {
        // The launch is not awaited, so the caller gets the flow before the fetch finishes, and a
        // fetch error surfaces in repositoryScope rather than being thrown from this method.
        repositoryScope.launch {
            val data = coreRemoteDataSource.getRefillMethods(cashpointId)
            depositCache.submitMethods(
                cashpointId = cashpointId,
                refillMethodsData = data
            )
        }
        return depositCache.subscribeDepositMethods(cashpointId)
    }

    override suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType> {
        val cache = depositCache.getAvailableCryptoWalletTypes()
        // An empty cached list counts as a miss, so if the remote source returns an empty list,
        // every call fetches again.
        return if (cache.isNotEmpty()) {
            cache
        } else {
            // Wallet types are only ever requested for the USDT refill method.
            val data = coreRemoteDataSource.getAvailableCryptoWalletTypes(RefillMethodsData.MbcMethod.USDT)
            depositCache.submitAvailableCryptoWalletTypes(data)
            data
        }
    }

    /**
     * Uncached: each call makes a fresh remote request.
     */
    override suspend fun getRefillDetails(cashpointId: Long, cryptoWalletType: CryptoWalletType): RefillUsdtData {
        return coreRemoteDataSource.getRefillUsdt(cashpointId, cryptoWalletType)
    }

    override suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File
    ) {
        coreRemoteDataSource.depositAgent(
            cashpointId = cashpointId,
            requisiteId = requisiteId,
            amount = amount,
            currencyData = currencyData,
            transactionId = transactionId,
            receiptFile = receiptFile
        )
    }

    override fun subscribeBonuses(refreshFromNetwork: Boolean): Flow<List<BonusData>> {
        // With false, nothing is fetched and the flow only shows bonuses stored by earlier
        // refreshing calls.
        if (refreshFromNetwork) {
            repositoryScope.launch {
                val data = coreRemoteDataSource.getBonuses()
                depositCache.submitBonuses(data)
            }
        }
        return depositCache.subscribeBonuses()
    }

    override suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData {
        return coreRemoteDataSource.getAgentPaymentData(requisiteId)
    }
}
