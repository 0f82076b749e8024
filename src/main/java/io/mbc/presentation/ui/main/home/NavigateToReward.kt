/*
 * Opens the reward flow for a cashpoint, passing the second argument through as the route's
 * transactionId.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy

class NavigateToReward(
    private val navController: NavController,
) : (Long, Long) -> Unit {
    /**
     * hierarchy holds the current destination and all its parent graphs, so any screen inside the
     * Reward graph counts. With no current destination the check gives null, which is not true, so
     * navigation goes ahead.
     */
    override fun invoke(cashpointId: Long, amount: Long) {
        // Skip when the reward flow is already on screen
        if (navController.currentDestination?.hierarchy?.any { it.hasRoute<HomeRoute.Reward>() } != true) {
            navController.navigate(
                route = HomeRoute.Reward(
                    cashpointId = cashpointId,
                    transactionId = amount,
                ),
            )
        }
    }
}
