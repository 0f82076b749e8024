/*
 * Sealed set of inputs for choosing a USDT wallet type: initial data, submit, a type selection and
 * search text changes, so a when over them can be exhaustive.
 */
package io.mbc.presentation.ui.refill.usdt.type

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillUsdtWalletTypeEvent : BaseEvent {

    data class Data(
        val cryptoWalletType: CryptoWalletType,
    ) : RefillUsdtWalletTypeEvent

    data object Submit : RefillUsdtWalletTypeEvent

    data class WalletTypeSelected(
        val cryptoWalletType: CryptoWalletType,
    ) : RefillUsdtWalletTypeEvent

    data class SearchTextChanged(
        val text: String,
    ) : RefillUsdtWalletTypeEvent
}
