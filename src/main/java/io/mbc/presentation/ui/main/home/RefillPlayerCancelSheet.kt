/*
 * Renders the cancel bottom sheet for one refill-player transaction and connects its three buttons
 * to navigation callbacks. Back pops to the form, no opens the canceled screen, and yes opens the
 * failed screen in cancel mode. Each callback only needs the shared NavController.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.cancel._screen.RefillPlayerCancelScreen

class RefillPlayerCancelSheet(
    private val navController: NavController,
) {

    @Composable
    fun invoke(bottomSheet: ColumnScope, entry: NavBackStackEntry) {
        // toRoute decodes the entry's arguments as RefillPlayerRoute.Cancel, so this sheet must
        // only be registered for that destination.
        RefillPlayerCancelScreen(
            transactionId = entry.toRoute<RefillPlayerRoute.Cancel>().transactionId,
            onBackClick = remember(navController) {
                RefillPlayerCancelPopToForm(
                    navController = navController,
                )
            },
            onNoClick = remember(navController) {
                RefillPlayerCancelNavigateCanceled(
                    navController = navController,
                )
            },
            onYesClick = remember(navController) {
                RefillPlayerCancelNavigateFailed(
                    navController = navController,
                )
            },
        )
    }
}
