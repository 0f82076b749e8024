/*
 * Shows the sort-type picker for the refill-player form, highlighting the sort type decoded from
 * its route. The chosen RefillPlayerSortType is stored under "refill_player_sort_type" in the
 * saved state of the entry directly beneath this one. The stack is then popped to the form without
 * removing the form itself.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.sort.picker._screen.RefillPlayerSortPickerScreen

@Composable
internal fun ColumnScope.RefillPlayerSortPickerSheet(
    backStackEntry: NavBackStackEntry,
    navController: NavController,
) {
    val route: RefillPlayerRoute.SortPicker = backStackEntry.toRoute()

    RefillPlayerSortPickerScreen(
        sortType = route.sortType,
        onSortSelected = remember(navController) {
            { sortType: RefillPlayerSortType ->
                // Hand the picked sort type back to the form screen
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("refill_player_sort_type", sortType)
                // Runs after the write, so the value is already in saved state when the form
                // becomes the top entry.
                navController.popBackStack<RefillPlayerRoute.Form>(false)
            }
        },
    )
}
