/*
 * Pushes the cashpoint creation graph onto the back stack; PopToCashpointCreateGraph is the
 * matching way out.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class NavigateToCashpointCreateGraph(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = RefillPlayerRoute.CashpointCreateGraph)
    }
}
