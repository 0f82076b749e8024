/*
 * Shows the cashpoint creation screen inside a bottom sheet and turns its two outcomes into
 * navigation on the given NavController. Cancelling drops the whole create graph, while success
 * moves on to the created route.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen
import io.mbc.presentation.ui.main.refill.player.CashpointCreateNavOptions
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

private class CashpointCreateComposable(
    private val navController: NavController
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(
        bottomSheet: ColumnScope,
        entry: NavBackStackEntry
    ) {
        // inclusive = true also removes the CashpointCreateGraph entry, so cancel returns to
        // whatever opened the graph; success instead pushes Created with the new id and currency
        // code under CashpointCreateNavOptions.
        CashpointCreateScreen(
            onCancelClicked = {
                navController.popBackStack(RefillPlayerRoute.CashpointCreateGraph::class, inclusive = true)
            },
            onCashpointCreated = { cashpointId, currencyCode ->
                navController.navigate(
                    CashpointCreateRoute.Created(
                        cashpointId,
                        currencyCode
                    ),
                    CashpointCreateNavOptions
                )
            }
        )
    }
}
