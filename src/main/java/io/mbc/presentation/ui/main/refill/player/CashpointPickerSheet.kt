/*
 * Shows the cashpoint picker as a sheet destination: it rebuilds the typed route from the back
 * stack entry, preselects the route's cashpoint id, and passes selection to a
 * RefillPlayerCashpointCreated handler built around the shared NavController.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen

internal class CashpointPickerSheet(
    private val navController: NavController,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod")
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val route = backStackEntry.toRoute<RefillPlayerRoute.CashpointPicker>()

        // Keyed on navController, so one handler instance survives recomposition and is rebuilt
        // only if the controller changes.
        val onSelected = remember(navController) { RefillPlayerCashpointCreated(navController) }

        CashpointPickerScreen(
            selectedCashpointId = route.cashpointId,
            onCashpointSelected = onSelected,
        )
    }
}
