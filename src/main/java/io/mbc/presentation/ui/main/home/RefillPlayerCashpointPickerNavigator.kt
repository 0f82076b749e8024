/*
 * Navigates the held NavController to the player cashpoint picker route, passing the given maximum
 * amount in cents.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

class RefillPlayerCashpointPickerNavigator(
    private val navController: NavController
) : Function1<Long, Unit> {

    override fun invoke(maxAmountCents: Long) {
        navController.navigate(RefillPlayerRoute.CashpointPicker(maxAmountCents))
    }
}
