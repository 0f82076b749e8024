/*
 * Shows the wallet type picker for the WalletType route, with the type carried in the route
 * arguments preselected. When a type is picked, it writes that type into the previous back stack
 * entry's saved state under the key the USDT form collects, then pops itself.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.type._screen.RefillUsdtWalletTypeScreen

class RefillCashpointWalletTypeContent(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        val route = entry.toRoute<RefillUsdtRoute.WalletType>()
        RefillUsdtWalletTypeScreen(
            cryptoWalletType = route.cryptoWalletType,
            onWalletTypeSelected = { walletType ->
                // Pass the chosen type back to the previous screen, then close the sheet.
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("crypto_wallet_type", walletType)
                navController.popBackStack()
            },
        )
    }
}
