/*
 * Opens the player refill flow; the home graph's argsProvider turns the id into RefillPlayerArgs.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToRefillPlayer(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(
            route = HomeRoute.RefillPlayer(
                cashpointId = cashpointId,
            ),
        )
    }
}
