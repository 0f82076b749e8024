/*
 * Declares the effects this form can emit; its single Transfer case carries a crypto wallet type
 * and a Double amount.
 */
package io.mbc.presentation.ui.refill.usdt.form

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillUsdtFormEffect : BaseEffect {
    data class Transfer(
        val cryptoWalletType: CryptoWalletType,
        val amount: Double,
    ) : RefillUsdtFormEffect
}
