package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

class CashpointSelectedHandler(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        // Hand the chosen cashpoint back to the previous screen before returning to the form
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set("cashpoint_id", cashpointId)
        // The id is stored before popping; with no previous entry it is dropped, but the pop still
        // runs.
        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}
