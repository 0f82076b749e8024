package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

/** Pops back to (and including) the Greenback route. */
class PopToGreenbackRoute(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // With inclusive = true, the Greenback entry itself is removed too.
        navController.popBackStack(RefillCashoutRoute.Greenback::class, inclusive = true)
    }
}
