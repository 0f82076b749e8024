/*
 * Contract that only lists which crypto wallet types a USDT refill may use.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.interactors.BaseInteractor

interface RefillUsdtWalletTypeInteractor : BaseInteractor {

    suspend fun getAvailableCryptoWalletTypes(): List<CryptoWalletType>

}
