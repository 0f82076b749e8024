/*
 * Contract for a refill through a cashpoint agent: load the requisite's payment data and the
 * cashpoint's currency, then submit the deposit. depositAgent takes the CurrencyData type that
 * getCashpointCurrency returns.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractor
import java.io.File
import kotlinx.coroutines.flow.Flow

interface RefillAgentInteractor : BaseInteractor {

    /**
     * Returns nothing, so a failure can only reach the caller as a thrown exception.
     */
    suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File
    )

    suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData

    suspend fun getCashpointCurrency(cashpointId: Long): CurrencyData

    fun subscribeBonuses(): Flow<List<BonusData>>

    fun copy(name: String, value: String)

}
