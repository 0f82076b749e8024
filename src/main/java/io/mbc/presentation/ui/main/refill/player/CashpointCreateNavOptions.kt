package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavOptionsBuilder

internal object CashpointCreateNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Created replaces the form inside the create graph, so back leaves the flow
        options.popUpTo<RefillPlayerRoute.CashpointCreateGraph>(
            popUpToBuilder = PopUpToNotInclusive
        )
        options.launchSingleTop = true
    }
}
