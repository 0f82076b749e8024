/*
 * Opens the cashpoint refill flow; the home graph's argsProvider turns the id into
 * RefillCashpointArgs.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToRefillCashpoint(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(
            route = HomeRoute.RefillCashpoint(
                cashpointId = cashpointId,
            ),
        )
    }
}
