/*
 * Returns a callback that navigates to HomeRoute.Period, passing period and then tariff in that
 * order.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.home.HomeRoute

internal fun NavigateToPeriod(navController: NavController): (Long, Long) -> Unit = {period, tariff ->
  navController.navigate(HomeRoute.Period(period, tariff))
}
