/*
 * After a successful confirm, opens the confirmed destination and removes the form and everything
 * above it, so back cannot reach the finished flow.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class ConfirmedCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillPlayerRoute.Confirmed) {
            popUpTo<RefillPlayerRoute.Form> { inclusive = true }
        }
    }
}
