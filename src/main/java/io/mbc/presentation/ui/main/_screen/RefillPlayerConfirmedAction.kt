/*
 * Opens the refill confirmed destination with RefillPlayerConfirmedNavOptions as the options
 * builder. The instance works as a plain no-argument callback.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerConfirmedNavOptions
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class RefillPlayerConfirmedAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = RefillPlayerRoute.Confirmed,
            builder = RefillPlayerConfirmedNavOptions,
        )
    }
}
