/*
 * Registers the USDT refill destinations on a navigation graph: a form screen, a wallet-type
 * bottom sheet, a confirm screen and a success sheet. The confirm screen merges its own route
 * values with arguments built from the enclosing RefillCashoutRoute.Usdt entry. The class is
 * itself a function over NavGraphBuilder, so it is applied by invoking it inside a graph
 * definition.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.RefillUsdtArgs
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.confirm._screen.RefillUsdtConfirmScreen

class RefillCashpointUsdtGraph(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Usdt) -> RefillUsdtArgs,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navigation: NavGraphBuilder) {
        navigation.composable<RefillUsdtRoute.Form> {
            RefillCashpointUsdtContent(navController)(this, it)
        }

        navigation.bottomSheet<RefillUsdtRoute.WalletType> {
            RefillCashpointWalletTypeContent(navController)(this, it)
        }

        navigation.composable<RefillUsdtRoute.Confirm> { entry ->
            val args = remember(entry) {
                argsProvider(
                    navController.getBackStackEntry<RefillCashoutRoute.Usdt>().toRoute()
                )
            }
            val confirm = entry.toRoute<RefillUsdtRoute.Confirm>()

            RefillUsdtConfirmScreen(
                cashpointId = args.cashpointId,
                cryptoWalletType = confirm.cryptoWalletType,
                amount = confirm.amount,
                onBackClick = remember(navController) { RefillCashpointPopBackAction(navController) },
                onSuccess = remember(navController) { RefillCashpointSuccessAction(navController) },
            )
        }

        navigation.bottomSheet<RefillUsdtRoute.Success> {
            RefillSuccessScreen(
                onContinueClicked = {
                    navController.popBackStack<RefillCashoutRoute.Usdt>(
                        true
                    )
                }
            )
        }
    }
}
