/*
 * Sealed set of inputs that the USDT refill confirm screen can send.
 */
package io.mbc.presentation.ui.refill.usdt.confirm

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillUsdtConfirmEvent : BaseEvent {

    /**
     * Carries the cashpoint id, wallet type and amount; the other two events hold no data.
     */
    data class Data(
        val cashpointId: Long,
        val cryptoWalletType: CryptoWalletType,
        val amount: Double
    ) : RefillUsdtConfirmEvent

    data object Submit : RefillUsdtConfirmEvent
    data object AddressCopyClicked : RefillUsdtConfirmEvent
}
