/*
 * Registers the confirm bottom sheet, which shows the transaction named in its route and wires
 * three outcomes. Back pops to the form. Success replaces the whole flow with the confirmed
 * destination. Failure opens the failed sheet in confirm mode.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.confirm._screen.RefillPlayerConfirmScreen

internal fun NavGraphBuilder.confirmScreen(
    navController: NavController,
) {
    bottomSheet<RefillPlayerRoute.Confirm> {
        val route = it.toRoute<RefillPlayerRoute.Confirm>()

        // Each callback is remembered per navController, so recomposition hands the same instances
        // to the screen.
        val onBack = remember(navController) {
            ConfirmBackCallback(
                navController = navController,
            )
        }

        val onConfirmed = remember(navController) {
            ConfirmedCallback(
                navController = navController,
            )
        }

        val onFailed = remember(navController) {
            ConfirmFailedCallback(
                navController = navController,
            )
        }

        RefillPlayerConfirmScreen(
            transactionId = route.transactionId,
            onBackClicked = onBack,
            onSuccess = onConfirmed,
            onFailed = onFailed,
        )
    }
}
