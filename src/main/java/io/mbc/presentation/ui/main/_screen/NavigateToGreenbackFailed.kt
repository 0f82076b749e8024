/*
 * Navigates to the greenback refill failure route when called as a no-argument callback, applying
 * RefillGreenbackFailedNavOptions to that navigation.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillGreenbackFailedNavOptions
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal class NavigateToGreenbackFailed(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Pushes the Failed route rather than popping, so the web view stays beneath it.
        navController.navigate(route = RefillGreenbackRoute.Failed, builder = RefillGreenbackFailedNavOptions)
    }
}
