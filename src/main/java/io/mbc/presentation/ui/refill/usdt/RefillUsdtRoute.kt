/*
 * Lists the serializable destinations of the USDT refill flow, where the wallet-type and confirm
 * destinations carry their values as fields.
 */
package io.mbc.presentation.ui.refill.usdt

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import kotlinx.serialization.Serializable

sealed interface RefillUsdtRoute {

    @Serializable
    data object Form : RefillUsdtRoute

    @Serializable
    data class WalletType(
        val cryptoWalletType: CryptoWalletType,
    ) : RefillUsdtRoute

    /**
     * Holds the wallet type together with the amount in one route.
     */
    @Serializable
    data class Confirm(
        val cryptoWalletType: CryptoWalletType,
        val amount: Double,
    ) : RefillUsdtRoute

    @Serializable
    data object Success : RefillUsdtRoute
}
