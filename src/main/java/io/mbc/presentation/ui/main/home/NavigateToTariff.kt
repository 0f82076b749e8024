/*
 * Opens the tariff screen for the given cashpoint id, carried as the HomeRoute.Tariff route
 * argument.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

class NavigateToTariff(
    private val navController: NavController,
) : (Long) -> Unit {
    override fun invoke(cashpointId: Long) {
        navController.navigate(
            route = HomeRoute.Tariff(
                cashpointId = cashpointId,
            ),
        )
    }
}
