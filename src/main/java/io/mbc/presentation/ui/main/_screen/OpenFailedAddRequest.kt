/*
 * Callback that opens the refill-player failed sheet with the add-request mode fixed. It takes no
 * arguments, so every invocation shows the same mode.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

internal class OpenFailedAddRequest(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            RefillPlayerRoute.Failed(
                refillPlayerFailedMode = RefillPlayerFailedMode.ADD_REQUEST,
            ),
        )
    }
}
