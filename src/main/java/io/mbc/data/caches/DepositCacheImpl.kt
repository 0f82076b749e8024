/*
 * Keeps deposit data in memory: refill methods in one state flow per cashpoint, bonuses in a
 * single flow and crypto wallet types in a plain list. Submit and subscribe can come in either
 * order for a cashpoint, because whichever runs first creates that cashpoint's flow and the other
 * reuses it.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.DepositCache
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DepositCacheImpl @Inject constructor() : DepositCache {

    private val methodFlowMap: MutableMap<Long, MutableStateFlow<RefillMethodsData?>> = mutableMapOf()
    /**
     * Starts with an empty list, so subscribers get an empty list at once, before any bonuses are
     * submitted.
     */
    private val bonusFlow: MutableStateFlow<List<BonusData>> = MutableStateFlow(listOf())

    private val cacheCryptoWalletTypes: MutableList<CryptoWalletType> = mutableListOf()

    override suspend fun submitMethods(cashpointId: Long, refillMethodsData: RefillMethodsData) {
        val flow = methodFlowMap[cashpointId]
        if (flow == null) methodFlowMap[cashpointId] = MutableStateFlow(refillMethodsData)
        else flow.emit(refillMethodsData)
    }

    override fun subscribeDepositMethods(cashpointId: Long): Flow<RefillMethodsData> {
        // Subscribing before any submit registers a flow seeded with null, so the caller waits
        // until submitMethods emits into it; filterNotNull hides that placeholder.
        val flow = methodFlowMap[cashpointId] ?: MutableStateFlow<RefillMethodsData?>(null).also {
            methodFlowMap[cashpointId] = it
        }
        return flow.filterNotNull()
    }

    override fun getAvailableCryptoWalletTypes(): List<CryptoWalletType> {
        return cacheCryptoWalletTypes.toMutableList()
    }

    override fun submitAvailableCryptoWalletTypes(list: List<CryptoWalletType>) {
        cacheCryptoWalletTypes.clear()
        cacheCryptoWalletTypes.addAll(list)
    }

    override suspend fun submitBonuses(list: List<BonusData>) {
        bonusFlow.emit(list)
    }

    override fun subscribeBonuses(): Flow<List<BonusData>> {
        return bonusFlow
    }
}
