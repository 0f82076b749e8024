/*
 * Writes each wallet type a flow emits, null included, into the held MutableState so Compose
 * readers of that state recompose.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.runtime.MutableState
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import kotlinx.coroutines.flow.FlowCollector

internal class CryptoWalletTypeCollector(
    private val cryptoWalletType: MutableState<CryptoWalletType?>,
) : FlowCollector<CryptoWalletType?> {
    override suspend fun emit(value: CryptoWalletType?) {
        cryptoWalletType.value = value
    }
}
