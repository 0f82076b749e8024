/*
 * Opens the refill failed destination in CONFIRM mode, so the failure sheet built from that route
 * shows the confirm variant. The instance works as a no-argument callback.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class RefillPlayerFailedConfirmAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            RefillPlayerRoute.Failed(
                refillPlayerFailedMode = RefillPlayerFailedMode.CONFIRM,
            ),
        )
    }
}
