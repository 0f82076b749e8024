/*
 * Back action for the confirm sheet: pops every entry above the refill form and keeps the form on
 * the stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class ConfirmBackCallback(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            RefillPlayerRoute.Form::class,
            inclusive = false,
        )
    }
}
