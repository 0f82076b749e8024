/*
 * Builds the player refill navigation graph under the caller's route type R, starting at the form
 * screen. The form takes its initial arguments from the R back-stack entry through argsProvider.
 * It then reads the cashpoint id and sort type from its own saved state, where the picker sheets
 * leave their choices. The form's callbacks open the pickers, request sheets and cashpoint
 * creation flow as separate destinations inside this graph.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.cashpoint.cashpointCreateGraph
import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode
import io.mbc.presentation.ui.main.refill.player.form._screen.RefillPlayerFormScreen

/**
 * Saved-state keys that the pickers write and the form reads; both sides must use the same key
 * string.
 */
const val CASHPOINT_ID = "cashpoint_id"
const val SORT_TYPE = "refill_player_sort_type"

/**
 * R is reified so that navigation<R> and toRoute<R> can resolve the graph route type; the lambdas
 * are noinline because they are captured by destination builders rather than called directly.
 */
internal inline fun <reified R : Any> NavGraphBuilder.refillPlayerGraph(
    navController: NavController,
    isMenuAvailable: Boolean,
    noinline argsProvider: (R) -> RefillPlayerArgs,
    noinline onMenuOrBackClicked: () -> Unit
) {
    navigation<R>(
        startDestination = RefillPlayerRoute.Form,
    ) {
        composable<RefillPlayerRoute.Form> { backStackEntry ->
            val args = remember(backStackEntry) {
                // Arguments live on the graph's own R entry, not on the Form entry, so they are
                // decoded from there; keying remember on backStackEntry runs argsProvider once per
                // form entry.
                argsProvider(navController.getBackStackEntry<R>().toRoute<R>())
            }
            // Results delivered back from the pickers override the initial values
            val cashpointId by backStackEntry.resultState(CASHPOINT_ID, args.cashpointId)
            // Without a stored picker result the sort type starts as NEW.
            val sortType by backStackEntry.resultState(SORT_TYPE, RefillPlayerSortType.NEW)

            RefillPlayerFormScreen(
                isMenuAvailable = isMenuAvailable,
                cashpointId = cashpointId,
                refillPlayerSortType = sortType,
                onMenuOrBackClicked = onMenuOrBackClicked,
                onCashpointSelectClicked = { cashpointId ->
                    navController.navigate(RefillPlayerRoute.CashpointPicker(cashpointId = cashpointId))
                },
                onAddCashpointClicked = {
                    navController.navigate(RefillPlayerRoute.CashpointCreateGraph)
                },
                onFailed = {
                    navController.navigate(RefillPlayerRoute.Failed(RefillPlayerFailedMode.ADD_REQUEST))
                },
                onSortClicked = { sortType -> navController.navigate(RefillPlayerRoute.SortPicker(sortType)) },
                onConfirmRequest = { requestId -> navController.navigate(RefillPlayerRoute.Confirm(requestId)) },
                onCancelRequest = { requestId -> navController.navigate(RefillPlayerRoute.Cancel(requestId)) },
            )
        }

        // The selected id is written into the entry below the sheet, which is the form when the
        // picker was opened from it.
        bottomSheet<RefillPlayerRoute.CashpointPicker> {
            CashpointPickerScreen(
                selectedCashpointId = it.toRoute<RefillPlayerRoute.CashpointPicker>().cashpointId,
                onCashpointSelected = { cashpointId ->
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(CASHPOINT_ID, cashpointId)
                    navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
                }
            )
        }

        // Each sheet object is created with navController and invoked with the current back-stack
        // entry inside the bottom sheet scope.
        bottomSheet<RefillPlayerRoute.SortPicker> { with(SortPickerSheet(navController)) { invoke(it) } }

        bottomSheet<RefillPlayerRoute.Failed> { with(FailedSheet(navController)) { invoke(it) } }

        bottomSheet<RefillPlayerRoute.Confirm> { with(ConfirmSheet(navController)) { invoke(it) } }
        bottomSheet<RefillPlayerRoute.Confirmed> { RefillPlayerConfirmedSheet(navController)(this, it) }

        bottomSheet<RefillPlayerRoute.Cancel> { RefillPlayerCancelSheet(navController)(this, it) }
        bottomSheet<RefillPlayerRoute.Canceled> { RefillPlayerCanceledSheet(navController)(this, it) }

        // Cashpoint creation is a nested graph that hands its created result to
        // RefillPlayerCashpointCreated.
        cashpointCreateGraph<RefillPlayerRoute.CashpointCreateGraph>(
            navController,
            onCashpointCreated = RefillPlayerCashpointCreated(navController)
        )
    }
}
