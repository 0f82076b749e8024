/*
 * Hosts the cancel sheet for a refill transaction. It reads the transaction id from the typed
 * Cancel route of the current back-stack entry and wires three outcomes: back returns to the form,
 * success shows the canceled result, and failure opens the failed screen in cancel mode.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.cancel._screen.RefillPlayerCancelScreen

@Composable
fun ColumnScope.RefillPlayerCancelSheet(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // Keying remember on navController keeps each callback the same instance across
    // recompositions, and rebuilds it only when the controller changes.
    RefillPlayerCancelScreen(
        transactionId = backStackEntry.toRoute<RefillPlayerRoute.Cancel>().transactionId,
        onBackClicked = remember(navController) { RefillPlayerCancelSheetPopToForm(navController) },
        onSuccess = remember(navController) { RefillPlayerCancelSheetNavigateCanceled(navController) },
        onFailed = remember(navController) { RefillPlayerCancelSheetNavigateFailed(navController) },
    )
}
