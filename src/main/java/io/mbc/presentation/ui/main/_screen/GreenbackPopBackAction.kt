/*
 * Pops the Greenback cashout screen and every destination above it off the back stack, without
 * saving their state, when invoked as a callback.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

class GreenbackPopBackAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack(
            route = RefillCashoutRoute.Greenback::class,
            inclusive = true,
            saveState = false,
        )
    }
}
