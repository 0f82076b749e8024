/*
 * Shows the cashpoint creation screen and wires its two exits: cancel pops the creation graph, and
 * success navigates to the created route with the new id and currency code.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen

internal class CashpointCreateDestination(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Callbacks are remembered by navController, so recompositions reuse the same instances
        // until the controller changes.
        CashpointCreateScreen(
            onCancelClicked = remember(navController) {
                PopToCashpointCreateGraph(navController = navController)
            },
            onCashpointCreated = remember(navController) {
                NavigateToCashpointCreated(navController = navController)
            }
        )
    }
}
