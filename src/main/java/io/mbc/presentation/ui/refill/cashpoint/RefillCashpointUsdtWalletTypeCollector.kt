/*
 * Writes each CryptoWalletType that a collected flow emits into a Compose MutableState, so readers
 * of that state recompose with the latest value.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.runtime.MutableState
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import kotlinx.coroutines.flow.FlowCollector

class RefillCashpointUsdtWalletTypeCollector(

    private val cryptoWalletTypeDelegate: MutableState<CryptoWalletType?>

) : FlowCollector<CryptoWalletType> {

    override suspend fun emit(value: CryptoWalletType) {
        cryptoWalletTypeDelegate.value = value
    }

}
