/*
 * Contract for choosing a cashpoint refill method, which provides a stream of deposit methods, the
 * cashpoint's currency and bonuses.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RefillListInteractor : BaseInteractor {

    /**
     * A Flow, so the method list can change while it is being collected.
     */
    fun subscribeDepositCashpointMethods(cashpointId: Long): Flow<RefillMethodsData>

    suspend fun getCurrency(cashpointId: Long): CurrencyData

    fun subscribeBonuses(): Flow<List<BonusData>>

}
