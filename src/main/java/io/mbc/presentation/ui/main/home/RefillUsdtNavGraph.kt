/*
 * Registers the USDT refill destinations onto a NavGraphBuilder when invoked: a form screen, a
 * wallet-type bottom sheet, a confirmation screen and a success bottom sheet. The picker hands its
 * choice to the screen below it through that entry's saved state, under the key cryptoWalletType.
 * Confirmation takes its cashpoint id from the enclosing RefillCashoutRoute.Usdt entry via
 * argsProvider, so that entry must be on the back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.RefillUsdtArgs
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.confirm._screen.RefillUsdtConfirmScreen
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen
import io.mbc.presentation.ui.refill.usdt.type._screen.RefillUsdtWalletTypeScreen

/**
 * USDT refill flow: form, wallet type picker, confirmation and success sheet.
 *
 * [argsProvider] turns the parent [RefillCashoutRoute.Usdt] route into the
 * [RefillUsdtArgs] the confirmation screen needs.
 */
class RefillUsdtNavGraph(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Usdt) -> RefillUsdtArgs
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.composable<RefillUsdtRoute.Form> {
            RefillUsdtFormScreen(navController = navController)
        }

        // The sheet opens with the type from its route preselected. The choice is written into the
        // entry beneath before popping, so it is there when that screen resumes.
        navGraph.bottomSheet<RefillUsdtRoute.WalletType> { backStackEntry ->
            val route = backStackEntry.toRoute<RefillUsdtRoute.WalletType>()
            RefillUsdtWalletTypeScreen(
                selectedCryptoWalletType = route.cryptoWalletType,
                onSelected = { selected ->
                    // Hand the chosen wallet type back to the previous screen
                    navController.previousBackStackEntry?.savedStateHandle?.set("cryptoWalletType", selected)
                    navController.popBackStack()
                }
            )
        }

        navGraph.composable<RefillUsdtRoute.Confirm> { backStackEntry ->
            val args = remember(backStackEntry) {
                // Runs once per back stack entry. getBackStackEntry throws if no
                // RefillCashoutRoute.Usdt entry is on the back stack.
                argsProvider(
                    navController.getBackStackEntry(RefillCashoutRoute.Usdt::class)
                        .toRoute<RefillCashoutRoute.Usdt>()
                )
            }
            // Wallet type and amount come from the Confirm route itself, and only the cashpoint id
            // comes from the parent route.
            val route = backStackEntry.toRoute<RefillUsdtRoute.Confirm>()
            RefillUsdtConfirmScreen(
                cashpointId = args.cashpointId,
                cryptoWalletType = route.cryptoWalletType,
                amount = route.amount,
                onBack = { navController.popBackStack() },
                onConfirmed = {
                    navController.navigate(RefillUsdtRoute.Success) {
                        // A repeated confirm callback while Success is already on top adds no
                        // second sheet.
                        launchSingleTop = true
                    }
                }
            )
        }

        // Back to home pops the whole flow, including the RefillCashoutRoute.Usdt entry, and
        // returns to whatever lies below it.
        navGraph.bottomSheet<RefillUsdtRoute.Success> {
            RefillSuccessScreen(
                onBackToHome = {
                    navController.popBackStack(RefillCashoutRoute.Usdt::class, inclusive = true)
                }
            )
        }
    }
}
