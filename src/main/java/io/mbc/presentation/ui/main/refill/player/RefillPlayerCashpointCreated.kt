/*
 * Stores a created cashpoint id in the previous entry's saved state under "cashpoint_id", then
 * pops back to the form.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

internal class RefillPlayerCashpointCreated(
    private val navController: NavController
) : (Long) -> Unit {

    override fun invoke(cashpointId: Long) {
        // Hands the chosen cashpoint back to the previous screen
        val handle = navController.previousBackStackEntry?.savedStateHandle
        // When there is no previous entry, the id is not stored, but the pop still runs.
        handle?.set("cashpoint_id", cashpointId)

        navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
    }
}
