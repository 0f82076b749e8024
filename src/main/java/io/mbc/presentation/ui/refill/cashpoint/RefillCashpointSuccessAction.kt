/*
 * A no-argument callback that opens the USDT success screen after clearing the cashout USDT flow
 * from the back stack.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute

class RefillCashpointSuccessAction(
    private val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        navController.navigate(RefillUsdtRoute.Success) {
            // The inclusive pop also removes the cashout USDT route, so pressing back on success
            // leaves the flow entirely.
            popUpTo<RefillCashoutRoute.Usdt> { inclusive = true }
            launchSingleTop = true
        }
    }
}
