/*
 * Opens the Period bottom sheet over Main, passing a start and an end date in milliseconds as
 * route arguments.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToPeriod(
    private val navController: NavController,
) : (Long, Long) -> Unit {
    override fun invoke(dateStartMillis: Long, dateEndMillis: Long) {
        navController.navigate(
            route = HomeRoute.Period(
                dateStartMillis = dateStartMillis,
                dateEndMillis = dateEndMillis,
            ),
        )
    }
}
