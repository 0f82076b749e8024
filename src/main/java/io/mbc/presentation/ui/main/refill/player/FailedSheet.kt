/*
 * Shows the refill failure screen in the mode carried by the Failed route; continue pops the stack
 * down to the Form entry, dropping Failed and anything above Form, such as a Confirm entry.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.failed._screen.RefillPlayerFailedScreen

internal class FailedSheet(
    private val navController: NavController,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod")
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val route = backStackEntry.toRoute<RefillPlayerRoute.Failed>()

        RefillPlayerFailedScreen(
            refillPlayerFailedMode = route.refillPlayerFailedMode,
            onContinueClicked = { navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false) },
        )
    }
}
