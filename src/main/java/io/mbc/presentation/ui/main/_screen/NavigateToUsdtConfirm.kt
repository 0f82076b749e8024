/*
 * Opens the USDT refill confirm route with the given wallet type and amount as its arguments,
 * pushing it on top of the current back stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute

internal class NavigateToUsdtConfirm(
    private val navController: NavController,
) : (CryptoWalletType, Double) -> Unit {
    override fun invoke(walletType: CryptoWalletType, amount: Double) {
        navController.navigate(RefillUsdtRoute.Confirm(walletType, amount))
    }
}
