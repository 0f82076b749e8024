/*
 * Pops the back stack down through the cashpoint-create graph, also removing the graph entry
 * because inclusive is true.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

internal class PopToCashpointCreateGraph(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
    }
}
