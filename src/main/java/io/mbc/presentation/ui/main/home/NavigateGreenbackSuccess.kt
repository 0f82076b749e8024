/*
 * Function object that navigates to the Greenback refill success destination.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

class NavigateGreenbackSuccess(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillGreenbackRoute.Success) {
            // Prevents a second success entry when one is already on top.
            launchSingleTop = true
        }
    }
}
