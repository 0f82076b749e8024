/*
 * Declares the events the form receives: initialization, incoming wallet-type data, raw amount
 * text edits and a transfer click.
 */
package io.mbc.presentation.ui.refill.usdt.form

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillUsdtFormEvent : BaseEvent {
    data object Init : RefillUsdtFormEvent
    /**
     * Unlike Transfer, this event allows a null wallet type.
     */
    data class Data(
        val cryptoWalletType: CryptoWalletType?
    ) : RefillUsdtFormEvent
    /**
     * Carries the raw text, not a parsed number.
     */
    data class AmountTextChanged(val text: String) : RefillUsdtFormEvent

    data object TransferClicked : RefillUsdtFormEvent
}
