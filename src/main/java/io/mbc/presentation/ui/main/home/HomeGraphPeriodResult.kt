/*
 * Sends a picked period back to the previous entry as millis under two saved-state keys, then
 * leaves the Period destination.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.core.utils.DateTime

internal class HomeGraphPeriodResult(private val navController: NavController) : (DateTime, DateTime) -> Unit {
    override fun invoke(dateStart: DateTime, dateEnd: DateTime) {
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set("date_start_millis", dateStart.millis)
        navController.previousBackStackEntry
            ?.savedStateHandle
            ?.set("date_end_millis", dateEnd.millis)
        // Both writes come before the pop, because popping changes which entry
        // previousBackStackEntry returns.
        navController.popBackStack(route = HomeRoute.Period::class, inclusive = true)
    }
}
