/*
 * Opens the confirm destination, passing the received cashpoint id through as the route's
 * transactionId.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class NavigateToConfirm(
    private val navController: NavController
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(
            route = RefillPlayerRoute.Confirm(transactionId = cashpointId)
        )
    }
}
