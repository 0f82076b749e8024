/*
 * A callback that pops back to and including the HomeRoute.Reward entry, discarding its state
 * rather than saving it.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class PopRewardBackStack(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack(
            route = HomeRoute.Reward::class,
            inclusive = true,
            saveState = false,
        )
    }
}
