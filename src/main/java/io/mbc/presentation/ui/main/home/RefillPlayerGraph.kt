/*
 * Registers the refill-player destinations into a NavGraphBuilder: a full-screen form composable,
 * bottom sheets for the cashpoint and sort pickers and the failed, confirm, confirmed, cancel and
 * canceled states, and a nested cashpoint-creation graph. Each destination's content is a separate
 * object built around the same NavController, so every screen navigates on one shared back stack.
 * Only the form content receives the menu flag, the menu-or-back callback and the args provider.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

/**
 * isMenuAvailable, onMenuOrBackClicked and argsProvider are passed unchanged to the form content;
 * the graph itself never reads them.
 */
internal class RefillPlayerGraph(
    private val navController: NavController,
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val argsProvider: (Any?) -> RefillPlayerArgs,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        with(graph) {
            composable<RefillPlayerRoute.Form>(
                content = RefillFormContent(
                    navController = navController,
                    argsProvider = argsProvider,
                    isMenuAvailable = isMenuAvailable,
                    onMenuOrBackClicked = onMenuOrBackClicked,
                ),
            )

            // Bottom sheets are shown over the current destination instead of replacing it, so the
            // form stays underneath while a picker or status sheet is open.
            bottomSheet<RefillPlayerRoute.CashpointPicker>(
                content = RefillCashpointPickerContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.SortPicker>(
                content = RefillSortPickerContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.Failed>(
                content = RefillFailedContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.Confirm>(
                content = RefillConfirmContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.Confirmed>(
                content = RefillConfirmedContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.Cancel>(
                content = RefillCancelContent(navController = navController),
            )

            bottomSheet<RefillPlayerRoute.Canceled>(
                content = RefillCanceledContent(navController = navController),
            )

            // The nested graph starts at CashpointCreateRoute.Main, and its creation callback is a
            // RefillCashpointCreated bound to the same NavController.
            navigation<RefillPlayerRoute.CashpointCreateGraph>(
                startDestination = CashpointCreateRoute.Main,
                builder = CashpointCreateGraph(
                    navController = navController,
                    onCashpointCreated = RefillCashpointCreated(
                        navController = navController,
                    ),
                ),
            )
        }
    }
}
