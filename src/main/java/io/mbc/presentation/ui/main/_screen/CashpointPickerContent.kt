/*
 * Registers the cashpoint picker as a bottom sheet destination. It reads the currently selected id
 * from the route and shows the picker. A pick goes through CashpointPickedCallback, which stores
 * the id and returns to the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal fun NavGraphBuilder.cashpointPickerScreen(
    navController: NavController,
) {
    bottomSheet<RefillPlayerRoute.CashpointPicker> {
        val route = it.toRoute<RefillPlayerRoute.CashpointPicker>()

        // Keyed on navController, so the callback is rebuilt only when the controller changes, not
        // on every recomposition.
        val onCashpointPicked = remember(navController) {
            CashpointPickedCallback(
                navController = navController,
            )
        }

        CashpointPickerScreen(
            selectedCashpointId = route.cashpointId,
            onCashpointSelected = onCashpointPicked,
        )
    }
}
