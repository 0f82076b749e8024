package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class RefillPlayerConfirmAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillPlayerRoute.Confirmed) {
            // Form is removed too, so going back from Confirmed never reopens the finished form.
            popUpTo<RefillPlayerRoute.Form> { inclusive = true }
        }
    }
}
