/*
 * Pops the back stack through the RefillCashoutRoute.Greenback entry when called as a no-argument
 * callback, discarding state of popped entries.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class PopFailedToCashout(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // With inclusive set to true the Greenback entry itself is removed too.
        navController.popBackStack<RefillCashoutRoute.Greenback>(inclusive = true, saveState = false)
    }
}
