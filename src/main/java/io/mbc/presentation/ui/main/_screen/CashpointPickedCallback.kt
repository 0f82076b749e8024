/*
 * Hands a picked cashpoint id to the previous back stack entry under "cashpoint_id", then pops
 * back to the refill form without removing the form.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class CashpointPickedCallback(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        // If there is no previous entry, the safe calls skip the write and the id is lost, but the
        // pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "cashpoint_id", cashpointId,
        )
        navController.popBackStack(
            RefillPlayerRoute.Form::class,
            inclusive = false,
        )
    }
}
