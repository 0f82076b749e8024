/*
 * Callback that opens the refill-player cashpoint picker sheet and passes the given cashpoint id
 * as the route argument.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class OpenCashpointPicker(
    private val navController: NavController,
) : (Long) -> Unit {

    override fun invoke(cashpointId: Long) {
        navController.navigate(RefillPlayerRoute.CashpointPicker(cashpointId))
    }
}
