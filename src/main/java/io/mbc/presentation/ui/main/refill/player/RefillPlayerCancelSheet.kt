/*
 * Renders the refill cancel sheet and wires its outcomes to navigation: back returns to the form,
 * success shows the canceled destination, and failure shows the failed one in cancel mode.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.refill.player.cancel._screen.RefillPlayerCancelScreen

internal class RefillPlayerCancelSheet(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // Decodes the typed Cancel route from the entry's arguments to get the transaction id.
        val route = entry.toRoute<RefillPlayerRoute.Cancel>()

        // remember keyed on navController keeps each callback stable across recompositions.
        RefillPlayerCancelScreen(
            transactionId = route.transactionId,
            onBackClicked = remember(navController) { RefillPlayerCancelBack(navController) },
            onSuccess = remember(navController) { NavigateToCanceled(navController) },
            onFailed = remember(navController) { NavigateToFailedCancel(navController) }
        )
    }
}
