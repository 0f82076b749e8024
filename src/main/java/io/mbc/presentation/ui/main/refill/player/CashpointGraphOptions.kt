/*
 * Navigation options that pop back to the cashpoint-create graph, with the pop settings supplied
 * by CashpointCreatePopUpTo.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder

import io.mbc.presentation.ui.cashpoint.CashpointCreatePopUpTo

internal object CashpointGraphOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo<RefillPlayerRoute.CashpointCreateGraph>(
            popUpToBuilder = CashpointCreatePopUpTo
        )
        // Avoids stacking a second copy when the target is already on top.
        options.launchSingleTop = true
    }
}
