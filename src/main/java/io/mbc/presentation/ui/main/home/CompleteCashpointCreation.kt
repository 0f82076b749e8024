/*
 * Reports a created cashpoint id to a callback, then closes the creation flow.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class CompleteCashpointCreation(
    private val onCashpointCreated: (Long) -> Unit,
    private val route: CashpointCreateRoute.Created,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the pop; inclusive = true removes the creation graph's own
        // entry as well as everything above it.
        onCashpointCreated(route.cashpointId)
        navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
    }
}
