/*
 * Registers the USDT refill destinations on a navigation graph: a form screen, a wallet-type
 * bottom sheet, a confirm screen and a success bottom sheet. Each destination reads its typed
 * arguments from its own back-stack entry. Confirm also reads the enclosing Usdt cashout entry to
 * get the cashpoint id through argsProvider. Confirm leads to Success, and Success closes the
 * whole Usdt cashout flow.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillUsdtSuccessNavOptions
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.RefillUsdtArgs
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.confirm._screen.RefillUsdtConfirmScreen
import io.mbc.presentation.ui.refill.usdt.type._screen.RefillUsdtWalletTypeScreen

import androidx.compose.runtime.remember

class RefillUsdtGraphBuilder(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Usdt) -> RefillUsdtArgs,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navigation: NavGraphBuilder) {
        navigation.composable<RefillUsdtRoute.Form>(content = RefillUsdtFormContent(navController))
        // The sheet shows the wallet type carried by its route, and the selection action is
        // remembered per navController so that recompositions reuse one instance.
        navigation.bottomSheet<RefillUsdtRoute.WalletType> { backStackEntry ->
            RefillUsdtWalletTypeScreen(
                cryptoWalletType = backStackEntry.toRoute<RefillUsdtRoute.WalletType>().cryptoWalletType,
                onWalletTypeSelected = remember(navController) { WalletTypeSelectedAction(navController) },
            )
        }
        navigation.composable<RefillUsdtRoute.Confirm> { backStackEntry ->
            // The cashpoint arguments live on the enclosing Usdt cashout route entry.
            val args = remember(backStackEntry) {
                // getBackStackEntry throws if no Usdt cashout entry is on the stack, so Confirm
                // must be opened inside that flow. Keying remember on this entry runs argsProvider
                // once per Confirm entry.
                argsProvider.invoke(
                    navController
                        .getBackStackEntry(RefillCashoutRoute.Usdt::class)
                        .toRoute<RefillCashoutRoute.Usdt>()
                )
            }
            val confirmRoute = backStackEntry.toRoute<RefillUsdtRoute.Confirm>()
            RefillUsdtConfirmScreen(
                cashpointId = args.cashpointId,
                cryptoWalletType = confirmRoute.cryptoWalletType,
                amount = confirmRoute.amount,
                onBackClick = {
                    navController.popBackStack()
                },
                onSuccess = {
                    navController.navigate(
                        route = RefillUsdtRoute.Success,
                        builder = RefillUsdtSuccessNavOptions,
                    )
                },
            )
        }
        navigation.bottomSheet<RefillUsdtRoute.Success> {
            // Continue pops back to and including the Usdt cashout entry, with no saved state, so
            // every USDT screen above it closes together.
            RefillSuccessScreen(
                onContinueClicked = {
                    navController.popBackStack(
                        route = RefillCashoutRoute.Usdt::class,
                        inclusive = true,
                        saveState = false,
                    )
                },
            )
        }
    }
}
