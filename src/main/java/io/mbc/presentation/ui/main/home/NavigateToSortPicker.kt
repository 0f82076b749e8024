/*
 * Opens the sort picker seeded with the sort type currently in effect, for example NEW when the
 * form is still on its default sort.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class NavigateToSortPicker(
    private val navController: NavController
) : (RefillPlayerSortType) -> Unit {
    override fun invoke(current: RefillPlayerSortType) {
        navController.navigate(route = RefillPlayerRoute.SortPicker(sortType = current))
    }
}
