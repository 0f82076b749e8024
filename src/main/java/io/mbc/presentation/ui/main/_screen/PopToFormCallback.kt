/*
 * Generic return action: pops back to the most recent refill form entry and keeps it. If no form
 * entry is on the stack, nothing is popped.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class PopToFormCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            RefillPlayerRoute.Form::class,
            inclusive = false,
        )
    }
}
