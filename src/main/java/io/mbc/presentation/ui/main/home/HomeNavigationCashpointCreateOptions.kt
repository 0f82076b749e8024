package io.mbc.presentation.ui.main.home

import androidx.navigation.NavOptionsBuilder

internal object HomeNavigationCashpointCreateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Created replaces the form inside HomeRoute.CashpointCreate, so back leaves the flow
        options.popUpTo<HomeRoute.CashpointCreate> { inclusive = false }
        options.launchSingleTop = true
    }
}
