/*
 * Shows the cashpoint picker as a bottom sheet and returns the picked id to the entry below it. It
 * does this through that entry's SavedStateHandle under the "cashpoint_id" key, then returns to
 * the refill form. The instance is a composable function of the sheet's ColumnScope and back stack
 * entry, so it can serve directly as the content of a bottom-sheet destination.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class CashpointPickerBottomSheet(
    private val navController: NavController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<RefillPlayerRoute.CashpointPicker>()

        CashpointPickerScreen(
            selectedCashpointId = route.cashpointId,
            onCashpointSelected = { selectedId ->
                // Hand the chosen cashpoint back to the previous screen
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("cashpoint_id", selectedId)
                navController.popBackStack(
                    route = RefillPlayerRoute.Form::class,
                    inclusive = false,
                    saveState = false,
                )
            },
        )
    }
}
