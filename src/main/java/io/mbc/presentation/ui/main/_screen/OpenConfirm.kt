/*
 * Callback that opens the refill-player confirm sheet for the given cashpoint id by navigating to
 * its route.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class OpenConfirm(
    private val navController: NavController,
) : (Long) -> Unit {

    override fun invoke(cashpointId: Long) {
        navController.navigate(RefillPlayerRoute.Confirm(cashpointId))
    }
}
