/*
 * Returns a chosen sort type to the previous back stack entry under "refill_player_sort_type",
 * then pops back to the form and keeps it.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class SortTypeSelectedCallback(
    private val navController: NavController,
) : (RefillPlayerSortType) -> Unit {
    override fun invoke(sortType: RefillPlayerSortType) {
        // Written before the pop so the value is already in the handle when that entry resumes. If
        // there is no previous entry, the choice is dropped.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "refill_player_sort_type", sortType,
        )
        navController.popBackStack(
            RefillPlayerRoute.Form::class,
            inclusive = false,
        )
    }
}
