/*
 * Renders the greenback refill form from arguments that argsProvider derives from the greenback
 * cashout route. That route is read from its own back stack entry, not the current one, so the
 * cashout destination must sit below this one. The dismiss, return and finish callbacks are each
 * created once per controller.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackArgs
import io.mbc.presentation.ui.refill.greenback.form._screen.RefillGreenbackFormScreen

internal class RefillGreenbackFormEntry(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Greenback) -> RefillGreenbackArgs,
) {
    @Composable
    fun AnimatedContentScope.Content(
        it: NavBackStackEntry,
    ) {
        // Recomputed only when the current entry changes. getBackStackEntry throws if no greenback
        // cashout entry is on the stack, so this screen cannot be reached without it.
        val args = remember(it) {
            argsProvider(
                navController
                    .getBackStackEntry(RefillCashoutRoute.Greenback::class)
                    .toRoute<RefillCashoutRoute.Greenback>(),
            )
        }

        // Remembered per controller so the screen receives the same callback objects on every
        // recomposition.
        val onDismiss = remember(navController) {
            RefillGreenbackFormDismiss(navController)
        }

        val onReturn = remember(navController) {
            RefillGreenbackFormReturn(navController)
        }

        val onFinish = remember(navController) {
            RefillGreenbackFormFinish(navController)
        }

        RefillGreenbackFormScreen(
            cashpointId = args.cashpointId,
            identity = args.identity,
            paymentSystem = args.paymentSystem,
            logoUrl = args.logoUrl,
            onDismiss = onDismiss,
            onReturn = onReturn,
            onFinish = onFinish,
        )
    }
}
