/*
 * Callback object that navigates to the refill-player flow's nested cashpoint-creation graph each
 * time it is invoked.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

internal class OpenCashpointCreateGraph(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(RefillPlayerRoute.CashpointCreateGraph)
    }
}
