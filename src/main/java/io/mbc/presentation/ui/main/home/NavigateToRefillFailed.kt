/*
 * Opens the failure screen without taking any argument from the caller; the mode is always
 * RefillPlayerFailedMode.ADD_REQUEST, so every failure reported through this path shows the same
 * mode.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class NavigateToRefillFailed(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = RefillPlayerRoute.Failed(refillPlayerFailedMode = RefillPlayerFailedMode.ADD_REQUEST)
        )
    }
}
