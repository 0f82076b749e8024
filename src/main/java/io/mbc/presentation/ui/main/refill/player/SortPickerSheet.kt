/*
 * Shows the sort picker preselected with the SortPicker route's sort type, writes the chosen type
 * into the SavedStateHandle of the entry below, then pops back to Form.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.sort.picker._screen.RefillPlayerSortPickerScreen

internal class SortPickerSheet(
    private val navController: NavController,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod")
    operator fun ColumnScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val route = backStackEntry.toRoute<RefillPlayerRoute.SortPicker>()

        // The write must come before the pop, because previousBackStackEntry changes once this
        // entry leaves the stack; with no previous entry the choice is dropped but the pop still
        // runs. The key must match the one the reader uses.
        val onSelected: (RefillPlayerSortType) -> Unit = { selectedSortType ->
            // Hand the chosen sort type back to the form screen before returning to it
            val previousEntry = navController.previousBackStackEntry
            previousEntry
                ?.savedStateHandle
                ?.set("refill_player_sort_type", selectedSortType)
            navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
        }

        RefillPlayerSortPickerScreen(
            sortType = route.sortType,
            onSortSelected = onSelected,
        )
    }
}
