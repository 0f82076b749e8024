package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class RefillPlayerConfirmAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(RefillPlayerRoute.Confirmed) {
            // Everything above Form is removed, so continue and back from Confirmed land on Form.
            popUpTo<RefillPlayerRoute.Form> { inclusive = false }
        }
    }
}
