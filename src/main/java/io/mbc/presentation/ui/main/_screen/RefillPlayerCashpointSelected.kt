package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

// Hands the chosen cashpoint back to the previous screen, then returns to the form
fun RefillPlayerCashpointSelected(
    navController: NavController,
): (Long) -> Unit = { cashpointId ->
    navController.previousBackStackEntry?.savedStateHandle?.set("cashpoint_id", cashpointId)
    navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
}
