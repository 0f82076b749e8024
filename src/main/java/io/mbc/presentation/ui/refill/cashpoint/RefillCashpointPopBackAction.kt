/*
 * A no-argument callback that pops one destination off the navigation back stack each time it is
 * invoked.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.navigation.NavController

class RefillCashpointPopBackAction(
    private val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
