/*
 * Builds the nav graph content for the USDT refill form, connecting RefillUsdtFormScreen to
 * navigation. It also takes in a wallet type result returned through this entry's
 * SavedStateHandle. A LaunchedEffect copies the "crypto_wallet_type" value into local Compose
 * state that feeds the screen, so a type written by WalletTypeResultHandler shows up once the
 * selection screen pops. The callbacks open wallet type selection, open confirmation with the type
 * and amount, or pop the whole Usdt route.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen

fun refillUsdtFormContent(
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    var walletType: CryptoWalletType? by remember {
        // Null means no wallet type has been chosen yet.
        mutableStateOf<CryptoWalletType?>(null)
    }
    LaunchedEffect(Unit) {
        // Wallet type handed back by the wallet type selection screen
        val handle = entry.savedStateHandle
        // The flow first emits the stored value, or null if the key is absent, then each later
        // write to the key. LaunchedEffect(Unit) keeps a single collector for as long as this
        // content stays composed.
        handle.getStateFlow<CryptoWalletType?>(
            key = "crypto_wallet_type",
            initialValue = null,
        ).collect { value -> walletType = value }
    }

    RefillUsdtFormScreen(
        cryptoWalletType = walletType,
        onBackClicked = remember(navController) {
            {
                // With inclusive = true, the RefillCashoutRoute.Usdt entry itself is removed too,
                // not just the screens above it.
                navController.popBackStack(RefillCashoutRoute.Usdt::class, inclusive = true)
            }
        },
        onWalletTypeClicked = remember(navController) {
            { it: CryptoWalletType ->
                navController.navigate(RefillUsdtRoute.WalletType(it))
            }
        },
        onTransferClicked = remember(navController) {
            { type: CryptoWalletType, amount: Double ->
                navController.navigate(RefillUsdtRoute.Confirm(type, amount))
            }
        }
    )
}
