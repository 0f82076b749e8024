/*
 * Hosts the refill player form as an animated destination, feeds it a cashpoint id and a sort
 * type, and routes each of its actions to a RefillPlayerRoute destination. Start arguments are
 * read from the enclosing HomeRoute.RefillPlayer entry through argsProvider. The two values are
 * then observed as keyed results on this entry, so they can differ from the start arguments.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode
import io.mbc.presentation.ui.main.refill.player.form._screen.RefillPlayerFormScreen

private class RefillPlayerComposable(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
    private val argsProvider: (HomeRoute.RefillPlayer) -> RefillPlayerArgs
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Arguments come from the parent refill player entry, not from this destination.
        val args = remember(entry) {
            // remember(entry) computes the args once per entry. getBackStackEntry throws if no
            // HomeRoute.RefillPlayer entry is on the back stack, so this destination must only be
            // reached while that entry is present.
            argsProvider(
                navController.getBackStackEntry<HomeRoute.RefillPlayer>().toRoute<HomeRoute.RefillPlayer>()
            )
        }
        // Keyed by "cashpoint_id" with the parent's id as the default; the key string has to match
        // wherever that result is set.
        val cashpointId by entry.resultState(
            "cashpoint_id",
            args.cashpointId
        )
        // NEW is the default passed for the "refill_player_sort_type" key.
        val sortType by entry.resultState(
            "refill_player_sort_type",
            RefillPlayerSortType.NEW
        )

        // The pickers, confirm and cancel receive the id or sort type the form currently holds.
        // Creating a cashpoint opens CashpointCreateGraph, whose cancel action pops it
        // inclusively.
        RefillPlayerFormScreen(
            isMenuAvailable = isMenuAvailable,
            cashpointId = cashpointId,
            sortType = sortType,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onCashpointPickerClicked = { selectedCashpointId ->
                navController.navigate(
                    RefillPlayerRoute.CashpointPicker(selectedCashpointId)
                )
            },
            onCreateCashpointClicked = {
                navController.navigate(RefillPlayerRoute.CashpointCreateGraph)
            },
            onAddRequestPlayerNotFoundClicked = {
                navController.navigate(
                    RefillPlayerRoute.Failed(RefillPlayerFailedMode.ADD_REQUEST)
                )
            },
            onSortClicked = { selectedSortType ->
                navController.navigate(RefillPlayerRoute.SortPicker(selectedSortType))
            },
            onConfirmRequestClicked = { selectedCashpointId ->
                navController.navigate(RefillPlayerRoute.Confirm(selectedCashpointId))
            },
            onCancelRequestClicked = { selectedCashpointId ->
                navController.navigate(RefillPlayerRoute.Cancel(selectedCashpointId))
            }
        )
    }
}
