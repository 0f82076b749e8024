/*
 * Renders the refill-player form and wires each navigation it can trigger. Arguments are built
 * from the enclosing HomeRoute.RefillPlayer entry once per back-stack entry. The current cashpoint
 * id and sort are read through resultState on this destination's own entry, with those arguments
 * and NEW as defaults.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.form._screen.RefillPlayerFormScreen

/**
 * argsProvider maps the enclosing route to RefillPlayerArgs and runs only inside remember, so it
 * runs once per back-stack entry.
 */
internal class RefillPlayerDestination(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
    private val argsProvider: (HomeRoute.RefillPlayer) -> RefillPlayerArgs
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Arguments come from the enclosing RefillPlayer route, not from this destination
        val args = remember(backStackEntry) {
            // getBackStackEntry throws IllegalArgumentException when no HomeRoute.RefillPlayer
            // entry is on the back stack, so this must only be composed inside that route.
            argsProvider(
                navController.getBackStackEntry<HomeRoute.RefillPlayer>()
                    .toRoute<HomeRoute.RefillPlayer>()
            )
        }
        // For example, when resultState yields its defaults, the form starts at args.cashpointId
        // and sorts by NEW.
        RefillPlayerFormScreen(
            isMenuAvailable = isMenuAvailable,
            initialCashpointId = backStackEntry.resultState(
                key = "cashpoint_id",
                default = args.cashpointId
            ).value,
            sort = backStackEntry.resultState(
                key = "refill_player_sort_type",
                default = RefillPlayerSortType.NEW
            ).value,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onCashpointsClicked = remember(navController) {
                // Remembering on navController gives the form the same callback instances across
                // recompositions until the controller changes.
                OpenCashpointSelection(navController = navController)
            },
            navigateToCreateCashpoint = remember(navController) {
                NavigateToCashpointCreateGraph(navController = navController)
            },
            navigateToRefillFailed = remember(navController) {
                NavigateToRefillFailed(navController = navController)
            },
            navigateToSortPicker = remember(navController) {
                NavigateToSortPicker(navController = navController)
            },
            navigateToConfirm = remember(navController) {
                NavigateToConfirm(navController = navController)
            },
            navigateToCancel = remember(navController) {
                NavigateToCancel(navController = navController)
            }
        )
    }
}
