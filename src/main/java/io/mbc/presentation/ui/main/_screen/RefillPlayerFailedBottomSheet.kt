/*
 * Shows the refill failure screen as a bottom sheet, in the mode carried by its route. Continue
 * returns to the refill form. It is a composable of ColumnScope and back stack entry, usable as
 * bottom-sheet content.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed._screen.RefillPlayerFailedScreen

internal class RefillPlayerFailedBottomSheet(
    private val navController: NavController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<RefillPlayerRoute.Failed>()

        RefillPlayerFailedScreen(
            refillPlayerFailedMode = route.refillPlayerFailedMode,
            onContinueClicked = {
                navController.popBackStack(
                    route = RefillPlayerRoute.Form::class,
                    inclusive = false,
                    saveState = false,
                )
            },
        )
    }
}
