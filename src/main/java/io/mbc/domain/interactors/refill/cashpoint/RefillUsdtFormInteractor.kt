/*
 * Contract for the USDT refill form that lists the selectable crypto wallet types and streams
 * bonuses.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RefillUsdtFormInteractor : BaseInteractor {

    suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType>

    fun subscribeBonuses(): Flow<List<BonusData>>

}
