/*
 * Opens the locked-cashpoint graph for a given cashpoint id; the home graph registers that graph
 * through cashpointLockedGraph.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.cashpoint.CashpointLockedRoute

class NavigateToCashpointLocked(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(
            route = CashpointLockedRoute.Graph(
                cashpointId = cashpointId,
            ),
        )
    }
}
