package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.cancel._screen.RefillPlayerCancelScreen
import io.mbc.presentation.ui.main.refill.player.canceled._screen.RefillPlayerCanceledScreen
import io.mbc.presentation.ui.main.refill.player.confirmed._screen.RefillPlayerConfirmedScreen
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

/**
 * Implements the graph-builder function type, so an instance can be passed wherever a
 * NavGraphBuilder block is expected.
 */
internal class RefillPlayerGraphBuilder(
    private val navController: NavController,
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val argsProvider: (RefillPlayerRoute.Canceled) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(
        graphBuilder: NavGraphBuilder
    ) = with(graphBuilder) {
        val navController = this@RefillPlayerGraphBuilder.navController

        composable<RefillPlayerRoute.Form> {
            refillPlayerFormContent(
                isMenuAvailable = isMenuAvailable,
                onMenuOrBackClicked = onMenuOrBackClicked,
                navController = navController,
                argsProvider = argsProvider,
            )
        }

        bottomSheet<RefillPlayerRoute.CashpointPicker> {
            refillPlayerCashpointPickerContent(
                navController = navController,
            )
        }

        bottomSheet<RefillPlayerRoute.SortPicker> {
            refillPlayerSortPickerContent(
                navController = navController,
            )
        }

        bottomSheet<RefillPlayerRoute.Failed> {
            refillPlayerFailedContent(
                navController = navController,
            )
        }

        bottomSheet<RefillPlayerRoute.Confirm> {
            refillPlayerConfirmContent(
                navController = navController,
            )
        }

        bottomSheet<RefillPlayerRoute.Confirmed> {
            // Keyed on navController, so the callback survives recomposition and is rebuilt only
            // when the controller changes.
            val onDone = remember(navController) { refillPlayerConfirmedOnDone(navController) }
            RefillPlayerConfirmedScreen(
                onDone = onDone,
            )
        }

        bottomSheet<RefillPlayerRoute.Cancel> { backStackEntry ->
            val route = backStackEntry.toRoute<RefillPlayerRoute.Cancel>()
            // Pops every entry above Form and keeps Form itself (inclusive = false), so the cancel
            // sheet and anything under it close together.
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack<RefillPlayerRoute.Form>(false) } }
            val onCancelled: () -> Unit = remember(navController) { { navController.navigate(RefillPlayerRoute.Canceled, refillPlayerCanceledOptions) } }
            // CANCEL mode marks the failure as coming from the cancel step rather than the refill
            // itself.
            val onFailed: () -> Unit = remember(navController) { { navController.navigate(RefillPlayerRoute.Failed(RefillPlayerFailedMode.CANCEL)) } }

            RefillPlayerCancelScreen(
                transactionId = route.transactionId,
                onBack = onBack,
                onCancelled = onCancelled,
                onFailed = onFailed,
            )
        }

        bottomSheet<RefillPlayerRoute.Canceled> {
            // Back returns to Form in the same way as the Cancel sheet, skipping any sheets
            // between.
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack<RefillPlayerRoute.Form>(false) } }
            RefillPlayerCanceledScreen(
                onBack = onBack,
            )
        }

        // Hands the created cashpoint id back to the previous entry, then returns to the form.
        val onCashpointSelected: (Long) -> Unit = { createdId ->
            navController.previousBackStackEntry?.savedStateHandle?.set("cashpoint_id", createdId)
            navController.popBackStack<RefillPlayerRoute.Form>(false)
        }
        // The create flow is a nested graph starting at Main. Popping to Form in
        // onCashpointSelected drops all of its entries at once.
        navigation<RefillPlayerRoute.CashpointCreateGraph>(
            startDestination = CashpointCreateRoute.Main,
        ) {
            cashpointCreateNavGraph(
                navController = navController,
                onCashpointSelected = onCashpointSelected,
            )
        }
    }
}
