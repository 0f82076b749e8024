/*
 * Writes the chosen cashpoint id into the previous back stack entry's saved state under
 * cashpoint_id, and does not navigate.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class HomeGraphCashpointResult(private val navController: NavController) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set("cashpoint_id", cashpointId)
    }
}
