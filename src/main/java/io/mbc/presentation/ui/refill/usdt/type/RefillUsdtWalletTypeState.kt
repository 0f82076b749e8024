/*
 * Immutable UI snapshot holding localized labels, the search text and the wallet-type options with
 * the current choice. Every field defaults to empty, so a default instance has blank text and no
 * options.
 */
package io.mbc.presentation.ui.refill.usdt.type

import androidx.compose.runtime.Immutable
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class RefillUsdtWalletTypeState(
    val localization: Localization = Localization(),
    val search: String = "",
    val walletType: WalletType = WalletType(),
) : BaseState() {

    @Immutable
    data class Localization(
        val title: String = "",
        val search: String = "",
        val searchCancel: String = "",
        val addressErc: String = "",
        val addressTrc: String = "",
        val apply: String = "",
    )


    @Immutable
    data class WalletType(
        val selected: CryptoWalletType? = null,
        val list: PersistentList<CryptoWalletType> = persistentListOf(),
    )
}
