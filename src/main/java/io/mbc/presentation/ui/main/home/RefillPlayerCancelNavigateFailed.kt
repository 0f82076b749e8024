/*
 * Pushes the refill-player failed route in CANCEL mode onto the back stack. The cancel sheet wires
 * it to its yes button, so that choice ends on the failed screen.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

class RefillPlayerCancelNavigateFailed(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillPlayerRoute.Failed(RefillPlayerFailedMode.CANCEL))
    }
}
