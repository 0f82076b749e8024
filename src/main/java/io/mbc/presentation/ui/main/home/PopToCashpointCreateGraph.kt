/*
 * Closes the creation flow by popping everything down to and including the CashpointCreateGraph
 * entry; if there is no such entry, nothing is popped.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class PopToCashpointCreateGraph(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
    }
}
