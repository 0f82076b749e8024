/*
 * Shows the refill-player failure sheet, taking its mode from the typed route arguments.
 * Continuing pops back to the form destination with inclusive false. That keeps the form on screen
 * and removes everything above it, including this sheet.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed._screen.RefillPlayerFailedScreen

@Composable
internal fun ColumnScope.RefillPlayerFailedSheet(
    backStackEntry: NavBackStackEntry,
    navController: NavController,
) {
    val route: RefillPlayerRoute.Failed = backStackEntry.toRoute()

    RefillPlayerFailedScreen(
        refillPlayerFailedMode = route.refillPlayerFailedMode,
        onContinueClicked = remember(navController) {
            {
                navController.popBackStack<RefillPlayerRoute.Form>(false)
            }
        },
    )
}
