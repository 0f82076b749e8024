/*
 * Hosts the USDT refill form inside the cashpoint navigation graph and turns its callbacks into
 * navigation. The selected wallet type lives in local Compose state. It is fed from this entry's
 * saved state handle under the key that the wallet type sheet writes, so a choice made there shows
 * up in the form. Back pops the whole cashout USDT route, while choosing a wallet type or a
 * transfer pushes the picker or the confirm route.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen

class RefillCashpointUsdtContent(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Starts as null, meaning no type has been chosen, until the saved state flow emits a
        // value.
        val selectedWalletType =
            remember { mutableStateOf<CryptoWalletType?>(null) }

        // Receives the wallet type handed back by the wallet type sheet.
        LaunchedEffect(Unit) {
            entry.savedStateHandle
                .getStateFlow<CryptoWalletType?>("crypto_wallet_type", null)
                .collect { selectedWalletType.value = it }
        }

        RefillUsdtFormScreen(
            cryptoWalletType = selectedWalletType.value,
            onBackClicked = { navController.popBackStack<RefillCashoutRoute.Usdt>(inclusive = true) },
            onWalletTypeClicked = { navController.navigate(RefillUsdtRoute.WalletType(it)) },
            onTransferClicked = { walletType, amount ->
                navController.navigate(RefillUsdtRoute.Confirm(walletType, amount))
            },
        )
    }
}
