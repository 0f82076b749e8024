/*
 * Turns a Created route into a no-argument action that hands its cashpoint id to the caller and
 * then leaves the create flow.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

private class CashpointCreatedCallback(
    private val onCashpointCreated: (Long) -> Unit,
    private val route: CashpointCreateRoute.Created,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // Report the created cashpoint, then close the whole create flow.
        onCashpointCreated(route.cashpointId)
        // Popping inclusively also removes the graph's own entry, which returns to the screen that
        // launched the flow.
        navController.popBackStack(RefillPlayerRoute.CashpointCreateGraph::class, inclusive = true)
    }
}
