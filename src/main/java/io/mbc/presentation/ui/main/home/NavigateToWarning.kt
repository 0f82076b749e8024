/*
 * Opens the warning flow unless it is already showing, so repeated triggers do not stack copies.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy

class NavigateToWarning(
    private val navController: NavController,
) : () -> Unit {
    /**
     * Matching on hierarchy also catches screens nested inside the Warning graph; a null current
     * destination lets navigation proceed.
     */
    override fun invoke() {
        // Skip when the warning flow is already on screen
        if (navController.currentDestination?.hierarchy?.any { it.hasRoute<HomeRoute.Warning>() } != true) {
            navController.navigate(HomeRoute.Warning)
        }
    }
}
