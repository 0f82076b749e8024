package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType

internal class NavigateBackWithWalletType(private val navController: NavController) :
    (CryptoWalletType) -> Unit {
    // Hands the chosen type to the previous screen, then returns to it
    override fun invoke(walletType: CryptoWalletType) {
        // The key must match the one CryptoWalletTypeObserver reads. With no previous entry
        // nothing is stored, but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("crypto_wallet_type", walletType)
        navController.popBackStack()
    }
}
