/*
 * Callback that opens the refill-player sort picker sheet and carries the given sort type as the
 * route's argument.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class OpenSortPicker(
    private val navController: NavController,
) : (RefillPlayerSortType) -> Unit {

    override fun invoke(sortType: RefillPlayerSortType) {
        navController.navigate(RefillPlayerRoute.SortPicker(sortType))
    }
}
