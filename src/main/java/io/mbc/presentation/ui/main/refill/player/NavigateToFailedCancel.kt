/*
 * Navigates to the failed destination in cancel mode without pop options, so the current entry
 * stays beneath it on the back stack.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class NavigateToFailedCancel(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = RefillPlayerRoute.Failed(
                refillPlayerFailedMode = RefillPlayerFailedMode.CANCEL
            )
        )
    }
}
