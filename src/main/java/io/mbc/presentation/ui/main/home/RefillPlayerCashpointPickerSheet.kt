/*
 * Shows the cashpoint picker as a sheet over the refill-player form, preselecting the id carried
 * in its typed route. A selection is written under "cashpoint_id" into the saved state of the
 * entry directly beneath the picker. The stack is then popped back to the form with inclusive
 * false, so the form entry itself stays.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

@Composable
internal fun ColumnScope.RefillPlayerCashpointPickerSheet(
    backStackEntry: NavBackStackEntry,
    navController: NavController,
) {
    val route: RefillPlayerRoute.CashpointPicker = backStackEntry.toRoute()

    CashpointPickerScreen(
        selectedCashpointId = route.cashpointId,
        onCashpointSelected = remember(navController) {
            { cashpointId: Long ->
                // Hand the picked cashpoint back to the form screen
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("cashpoint_id", cashpointId)
                // If there is no previous entry, the value is dropped, but the pop still runs.
                navController.popBackStack<RefillPlayerRoute.Form>(false)
            }
        },
    )
}
