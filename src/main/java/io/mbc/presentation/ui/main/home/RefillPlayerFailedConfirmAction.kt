/*
 * Invokable action that opens the refill-player failed sheet in CONFIRM mode, pushing it without
 * popping any entries.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class RefillPlayerFailedConfirmAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = RefillPlayerRoute.Failed(RefillPlayerFailedMode.CONFIRM),
        )
    }
}
