/*
 * Renders the confirm bottom sheet for one refill-player transaction. It reads the transaction id
 * from the entry's Confirm route and passes back, cancel and enter-game callbacks to the screen,
 * each built from the shared NavController.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.confirm._screen.RefillPlayerConfirmScreen

class RefillPlayerConfirmSheet(
    private val navController: NavController,
) {

    @Composable
    fun invoke(
        bottomSheet: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        // toRoute decodes the entry as RefillPlayerRoute.Confirm, so this sheet must only be
        // attached to that destination.
        RefillPlayerConfirmScreen(
            transactionId = entry.toRoute<RefillPlayerRoute.Confirm>().transactionId,
            onBackClick = remember(navController) {
                RefillPlayerConfirmBackAction(
                    navController = navController,
                )
            },
            onCancelClick = remember(navController) {
                RefillPlayerConfirmCancelAction(
                    navController = navController,
                )
            },
            onEnterGameClick = remember(navController) {
                RefillPlayerConfirmEnterGameAction(
                    navController = navController,
                )
            },
        )
    }
}
