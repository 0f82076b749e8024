/*
 * Composes the cashpoint list screen for a navigation destination. Its arguments come from the
 * HomeRoute.RefillCashpoint entry on the back stack, decoded from its route and mapped by the
 * injected argsProvider. Each navigation callback is a small class bound to the same
 * NavController.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillCashpointArgs
import io.mbc.presentation.ui.refill.cashpoint.list._screen.RefillCashpointListScreen

class RefillCashpointDestination(
    private val navController: NavController,
    private val argsProvider: (HomeRoute.RefillCashpoint) -> RefillCashpointArgs,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Computed once per back stack entry; getBackStackEntry throws if no RefillCashpoint entry
        // is on the stack, so one must be present when this composes.
        val args =
            remember(backStackEntry) {
                val route =
                    navController.getBackStackEntry(HomeRoute.RefillCashpoint::class).toRoute<HomeRoute.RefillCashpoint>()
                argsProvider(route)
            }
        // Callbacks are remembered per NavController so recompositions pass the same instances.
        RefillCashpointListScreen(
            id = args.cashpointId,
            onBack = remember(navController) { RefillCashpointBack(navController) },
            onSelect = remember(navController) { RefillCashpointSelect(navController) },
            onNavigate = remember(navController) { RefillCashpointNavigate(navController) },
            onWriteAmount = remember(navController) { RefillCashpointAmount(navController) },
        )
    }
}
