/*
 * Shows the greenback refill form for a navigation destination, taking its data from the
 * RefillCashoutRoute.Greenback entry on the back stack instead of from its own entry. The
 * argsProvider maps that route to RefillGreenbackArgs, whose fields go to
 * RefillGreenbackFormScreen along with back, next and cancel callbacks from formBackAction,
 * formNextAction and formCancelAction.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackArgs
import io.mbc.presentation.ui.refill.greenback.form._screen.RefillGreenbackFormScreen

internal class RefillGreenbackFormDestination(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Greenback) -> RefillGreenbackArgs,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on backStackEntry, so the lookup and argsProvider run once per form entry rather
        // than on each recomposition.
        val args = remember(backStackEntry) {
            // getBackStackEntry throws IllegalArgumentException when no Greenback entry is on the
            // stack, so the form has to be reached inside that flow.
            val route = navController.getBackStackEntry<RefillCashoutRoute.Greenback>().toRoute<RefillCashoutRoute.Greenback>()
            argsProvider(route)
        }
        // Each callback is keyed on navController, so its identity stays stable across
        // recompositions.
        val onBack = remember(navController) { formBackAction(navController) }
        val onNext = remember(navController) { formNextAction(navController) }
        val onCancel = remember(navController) { formCancelAction(navController) }

        RefillGreenbackFormScreen(
            cashpointId = args.cashpointId,
            identity = args.identity,
            paymentSystem = args.paymentSystem,
            logoUrl = args.logoUrl,
            onBack = onBack,
            onNext = onNext,
            onCancel = onCancel,
        )
    }
}
