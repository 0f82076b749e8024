/*
 * Shows the refill sort picker as a bottom sheet, starting from the sort type carried in its
 * route. It hands the chosen type to the entry below it through the "refill_player_sort_type"
 * SavedStateHandle key, then returns to the refill form. Another screen must read that same key to
 * pick the value up.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.sort.picker._screen.RefillPlayerSortPickerScreen

internal class RefillPlayerSortBottomSheet(
    private val navController: NavController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<RefillPlayerRoute.SortPicker>()

        RefillPlayerSortPickerScreen(
            sortType = route.sortType,
            onSortSelected = { selectedSortType ->
                // Hand the chosen sort type back to the previous screen
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("refill_player_sort_type", selectedSortType)
                navController.popBackStack(
                    route = RefillPlayerRoute.Form::class,
                    inclusive = false,
                    saveState = false,
                )
            },
        )
    }
}
