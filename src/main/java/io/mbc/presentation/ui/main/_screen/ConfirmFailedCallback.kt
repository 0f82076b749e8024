/*
 * On a confirm failure, pushes the failed sheet in CONFIRM mode on top of the confirm sheet
 * without popping anything. The failed sheet's dismiss later clears both sheets.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class ConfirmFailedCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            RefillPlayerRoute.Failed(refillPlayerFailedMode = RefillPlayerFailedMode.CONFIRM),
        )
    }
}
