/*
 * Closes every destination above the refill form and leaves the form itself showing, with no saved
 * state for the removed entries.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class RefillPlayerFailedDismiss(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            route = RefillPlayerRoute.Form::class,
            inclusive = false,
            saveState = false,
        )
    }
}
