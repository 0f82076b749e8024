/*
 * Contract for confirming a USDT refill: fetch the cashpoint's currency and the refill data for
 * the chosen wallet type.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RefillUsdtConfirmInteractor : BaseInteractor {

    suspend fun getCurrency(cashpointId: Long): CurrencyData

    /**
     * The result depends on both the cashpoint and the wallet type.
     */
    suspend fun getRefillUsdtData(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType
    ): RefillUsdtData

    fun subscribeBonuses(): Flow<List<BonusData>>

    fun copy(name: String, value: String)

}
