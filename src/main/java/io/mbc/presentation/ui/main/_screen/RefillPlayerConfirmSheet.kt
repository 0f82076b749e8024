/*
 * Hosts the confirm sheet for a refill transaction. It takes the transaction id from the typed
 * Confirm route and supplies three inline navigation callbacks, each remembered per navController.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.confirm._screen.RefillPlayerConfirmScreen

@Composable
fun ColumnScope.RefillPlayerConfirmSheet(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // Confirmed is pushed over this sheet rather than replacing it. Close pops down to the form,
    // while back pops only the top entry.
    RefillPlayerConfirmScreen(
        transactionId = backStackEntry.toRoute<RefillPlayerRoute.Confirm>().transactionId,
        navigateConfirmed = remember(navController) {
            { navController.navigate(RefillPlayerRoute.Confirmed) }
        },
        navigateClose = remember(navController) {
            { navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false) }
        },
        navigateBack = remember(navController) {
            { navController.popBackStack() }
        },
    )
}
