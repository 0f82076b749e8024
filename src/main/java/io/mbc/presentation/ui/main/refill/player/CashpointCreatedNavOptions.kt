package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute

internal object CashpointCreatedNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // The filled form is removed, so back from Created leaves the create flow
        options.popUpTo<CashpointCreateRoute.Main> { inclusive = true }
        // Avoids stacking a second Created if the callback fires twice
        options.launchSingleTop = true
    }
}
