/*
 * Callback that pops the back stack to the greenback cashout route, removing that entry too
 * (inclusive) and saving no state for popped entries.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class RefillSuccessPopToCashout(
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
