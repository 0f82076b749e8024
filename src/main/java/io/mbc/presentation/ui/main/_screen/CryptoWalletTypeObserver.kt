/*
 * Mirrors the back stack entry's saved "crypto_wallet_type" value, null if unset, into a
 * MutableState; since StateFlow collection never completes, observe() suspends until cancelled.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType

internal class CryptoWalletTypeObserver(
    private val entry: NavBackStackEntry,
    private val cryptoWalletType: MutableState<CryptoWalletType?>,
) {
    suspend fun observe() {
        entry.savedStateHandle
            .getStateFlow<CryptoWalletType?>("crypto_wallet_type", null)
            .collect(CryptoWalletTypeCollector(cryptoWalletType))
    }
}
