/*
 * Registers the sort picker bottom sheet. The current sort type comes from the route so the screen
 * can mark it, and a selection goes through SortTypeSelectedCallback back to the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.sort.picker._screen.RefillPlayerSortPickerScreen

internal fun NavGraphBuilder.sortPickerScreen(
    navController: NavController,
) {
    bottomSheet<RefillPlayerRoute.SortPicker> {
        val route = it.toRoute<RefillPlayerRoute.SortPicker>()

        // Remembered per navController, so recomposition does not build a new callback.
        val onSortTypeSelected = remember(navController) {
            SortTypeSelectedCallback(
                navController = navController,
            )
        }

        RefillPlayerSortPickerScreen(
            sortType = route.sortType,
            onSortSelected = onSortTypeSelected,
        )
    }
}
