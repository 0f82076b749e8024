/*
 * Shows the refill-player form inside a navigation destination and turns its callbacks into
 * navController actions. The starting args are built once per back-stack entry from the
 * MainInnerRoute.RefillPlayer route through argsProvider. The selected cashpoint and the sort type
 * come from keyed result state on the entry. They fall back to args.cashpointId and
 * RefillPlayerSortType.NEW.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.MainInnerRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.form._screen.RefillPlayerFormScreen

internal class RefillPlayerDestination(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
    private val argsProvider: (MainInnerRoute.RefillPlayer) -> RefillPlayerArgs,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed on entry, so argsProvider runs once per entry instead of on every recomposition.
        // The route is read from the RefillPlayer entry on the controller, not from entry.
        // getBackStackEntry throws if no such entry is on the back stack.
        val args = remember(entry) {
            val route = navController.getBackStackEntry<MainInnerRoute.RefillPlayer>()
                .toRoute<MainInnerRoute.RefillPlayer>()
            argsProvider(route)
        }

        // Until a value is stored under this key, the cashpoint derived from the route args is
        // used.
        val cashpointIdResult = entry.resultState(
            "cashpoint_id",
            args.cashpointId,
        )

        val sortResult = entry.resultState(
            "refill_player_sort_type",
            RefillPlayerSortType.NEW,
        )

        // The navigation callbacks are remembered per navController, so the form gets the same
        // instances across recompositions. onOpenCashpointCreation and onAddServer both open
        // cashpoint creation.
        RefillPlayerFormScreen(
            isMenuAvailable = isMenuAvailable,
            selectedCashpointId = cashpointIdResult.value,
            sortType = sortResult.value,
            onOpenMenu = onMenuOrBackClicked,
            onOpenCashpointSelection = remember(navController) { RefillPlayerFormCashpointSelected(navController) },
            onOpenCashpointCreation = remember(navController) { RefillPlayerFormOpenCashpointCreate(navController) },
            onBack = remember(navController) { RefillPlayerFormBack(navController) },
            onOpenSort = remember(navController) { RefillPlayerFormOpenSort(navController) },
            onAddServer = remember(navController) { RefillPlayerFormOpenCashpointCreate(navController) },
            onCancelRequest = { id -> navController.navigate(RefillPlayerRoute.Cancel(id)) },
        )
    }
}
