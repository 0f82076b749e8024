/*
 * Opens the USDT wallet type route with the given type as its argument; the USDT form calls it
 * when its wallet type field is clicked.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute

internal class NavigateToUsdtWalletType(
    private val navController: NavController,
) : (CryptoWalletType) -> Unit {
    override fun invoke(walletType: CryptoWalletType) {
        navController.navigate(RefillUsdtRoute.WalletType(walletType))
    }
}
