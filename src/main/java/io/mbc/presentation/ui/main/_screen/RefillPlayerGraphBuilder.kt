/*
 * Builds the refill-player flow. It has a form screen, bottom sheets for picking a cashpoint,
 * choosing a sort order, confirming, cancelling and showing outcomes, and a nested
 * cashpoint-creation graph. The form opens each sheet through small callback objects that capture
 * the NavController. A sheet that produces a value writes it into the previous entry's saved state
 * under its own result key and then navigates up, so the caller can pick it up when it returns to
 * the top. The outcome sheets either go back one step or go up toward HomeRoute.Main.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.cancel._screen.RefillPlayerCancelScreen
import io.mbc.presentation.ui.main.refill.player.canceled._screen.RefillPlayerCanceledScreen
import io.mbc.presentation.ui.main.refill.player.confirmed._screen.RefillPlayerConfirmedScreen
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

/**
 * Callers differ in whether the form shows a menu and in what its menu-or-back button does.
 * argsProvider turns the route that opened the flow into form arguments.
 */
internal class RefillPlayerGraphBuilder(
    private val navController: NavController,
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val argsProvider: (HomeRoute.RefillPlayer) -> RefillPlayerArgs,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // Arguments are read from this entry as HomeRoute.RefillPlayer and then mapped by
            // argsProvider. When the read yields null, the screen gets null arguments and the
            // mapper is skipped. Each Open* object wraps a single navigate call to the route named
            // in its class.
            composable<RefillPlayerRoute.Form> {
                RefillPlayerScreen(
                    isMenuAvailable = isMenuAvailable,
                    arguments = it.arguments<HomeRoute.RefillPlayer>()?.let(argsProvider),
                    onMenuClicked = onMenuOrBackClicked,
                    onCreateCashpointClicked = OpenCashpointCreateGraph(navController),
                    onCashpointClicked = OpenCashpointPicker(navController),
                    onSortClicked = OpenSortPicker(navController),
                    onFailedClicked = OpenFailedAddRequest(navController),
                    onConfirmClicked = OpenConfirm(navController),
                    onConfirmedClicked = { navController.navigate(RefillPlayerRoute.Confirmed) },
                    onCancelClicked = { navController.navigate(RefillPlayerRoute.Cancel) },
                    onCanceledClicked = { navController.navigate(RefillPlayerRoute.Canceled) },
                )
            }
            // Receives its own route arguments, which hold the cashpoint id passed by
            // OpenCashpointPicker. The chosen cashpoint is stored on the previous entry under
            // RefillPlayerCashpointResultArgs.KEY_RESULT before navigateUp, because after
            // navigating up the previous entry would no longer be the caller.
            bottomSheet<RefillPlayerRoute.CashpointPicker> {
                RefillPlayerCashpointScreen(
                    arguments = it.arguments<RefillPlayerRoute.CashpointPicker>(),
                    onBack = navController::navigateUp,
                    onSave = { cashpoint ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(RefillPlayerCashpointResultArgs.KEY_RESULT, cashpoint)
                        navController.navigateUp()
                    },
                )
            }
            // Uses the same hand-back pattern with a separate key, so a sort result never
            // overwrites a cashpoint result left in the same saved state.
            bottomSheet<RefillPlayerRoute.SortPicker> {
                RefillPlayerSortScreen(
                    onBack = navController::navigateUp,
                    onSave = { sortType ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(RefillPlayerSortTypeResultArgs.KEY_RESULT, sortType)
                        navController.navigateUp()
                    },
                )
            }
            // The failed mode carried in the route is not read here. Adding another request only
            // closes the sheet, while leaving goes up toward HomeRoute.Main.
            bottomSheet<RefillPlayerRoute.Failed> {
                RefillPlayerFailedSheet(
                    onAddRequestClicked = { navController.navigateUp() },
                    onBackToMenu = { navController.safeNavigateUp(HomeRoute.Main) },
                )
            }
            // Reads the cashpoint id passed by OpenConfirm. On confirm it returns the value under
            // its own result key before going up. Back only closes the sheet and writes no result.
            bottomSheet<RefillPlayerRoute.Confirm> {
                RefillPlayerConfirmScreen(
                    arguments = it.arguments<RefillPlayerRoute.Confirm>(),
                    onBack = navController::navigateUp,
                    onConfirmClicked = { cashpoint ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(RefillPlayerConfirmResultArgs.KEY_RESULT, cashpoint)
                        navController.navigateUp()
                    },
                )
            }
            // Adding another request closes only this sheet, while finishing goes up toward
            // HomeRoute.Main.
            bottomSheet<RefillPlayerRoute.Confirmed> {
                RefillPlayerConfirmedSheet(
                    onBack = navController::navigateUp,
                    onAddRequestClicked = { navController.navigateUp() },
                    onFinishRequestClicked = { navController.safeNavigateUp(HomeRoute.Main) },
                )
            }
            // Inside onCancel, it is the value the screen passes rather than the back-stack entry,
            // because the inner lambda's implicit parameter shadows the outer one.
            bottomSheet<RefillPlayerRoute.Cancel> {
                RefillPlayerCancelScreen(
                    onBack = navController::navigateUp,
                    onCancel = {
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(RefillPlayerCancelResultArgs.KEY_RESULT, it)
                        navController.navigateUp()
                    },
                )
            }
            // Has the same exits as the confirmed sheet: add-request goes back one step, and
            // finish goes up toward HomeRoute.Main.
            bottomSheet<RefillPlayerRoute.Canceled> {
                RefillPlayerCanceledSheet(
                    onBack = navController::navigateUp,
                    onAddRequestClicked = { navController.navigateUp() },
                    onFinishRequestClicked = { navController.safeNavigateUp(HomeRoute.Main) },
                )
            }
            // When the creation flow asks for the picker, the value it passes becomes the
            // CashpointPicker route argument. This opens the same picker sheet that the form uses.
            navigation<RefillPlayerRoute.CashpointCreateGraph>(
                startDestination = CashpointCreateRoute.Main,
            ) {
                RefillPlayerCashpointCreateGraphBuilder(
                    navController = navController,
                    onCashpointPickerClicked = { navController.navigate(RefillPlayerRoute.CashpointPicker(it)) },
                ).invoke(this)
            }
        }
    }
}
