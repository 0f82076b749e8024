/*
 * Pops the back stack down to and including the RefillCashoutRoute.Usdt destination, discarding
 * its state; the Boolean result is ignored.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class PopToUsdtRoute(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(route = RefillCashoutRoute.Usdt::class, inclusive = true, saveState = false)
    }
}
