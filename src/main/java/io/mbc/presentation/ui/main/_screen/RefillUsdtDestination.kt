/*
 * Composes the USDT refill form and keeps its wallet type in local Compose state. An effect feeds
 * that state from this entry's saved "crypto_wallet_type" key, the key NavigateBackWithWalletType
 * sets on the previous entry before popping. The form's back, wallet type and transfer actions go
 * to navigation classes that share one NavController.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen

class RefillUsdtDestination(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Stays null until a type is stored under the key, so the form first renders with no
        // wallet type.
        val currentType = remember { mutableStateOf<CryptoWalletType?>(null) }
        // Picks up the wallet type handed back by the wallet type screen
        LaunchedEffect(Unit) {
            CryptoWalletTypeObserver(
                entry = backStackEntry,
                cryptoWalletType = currentType,
            )
                .observe()
        }
        // The form re-renders whenever the observer writes a new type into currentType.
        RefillUsdtFormScreen(
            cryptoWalletType = currentType.value,
            onBackClicked = remember(navController) { PopToUsdtRoute(navController) },
            onWalletTypeClicked = remember(navController) { NavigateToUsdtWalletType(navController) },
            onTransferClicked = remember(navController) { NavigateToUsdtConfirm(navController) },
        )
    }
}
