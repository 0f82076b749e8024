/*
 * Hands a chosen wallet type to the previous back stack entry under the key refillUsdtFormContent
 * collects, then pops the current screen.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType

class WalletTypeResultHandler(
    private val navController: NavController,
) : (CryptoWalletType) -> Unit {

    override fun invoke(type: CryptoWalletType) {
        navController.previousBackStackEntry?.savedStateHandle
            ?.set("crypto_wallet_type", type)

        // This must come after the write, because once the pop runs, previousBackStackEntry no
        // longer points at the form.
        navController.popBackStack()
    }
}
