/*
 * Navigates to the greenback refill success route when called as a no-argument callback, applying
 * RefillGreenbackSuccessNavOptions to that navigation.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillGreenbackSuccessNavOptions
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class NavigateToGreenbackSuccess(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Pushes the Success route rather than popping, so the web view stays beneath it.
        navController.navigate(route = RefillGreenbackRoute.Success, builder = RefillGreenbackSuccessNavOptions)
    }
}
