/*
 * Back action for the tariff screen, which pops up to and including the Tariff destination, so any
 * entries above it are removed as well.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.home.HomeRoute

internal class TariffBack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(HomeRoute.Tariff::class, inclusive = true)
    }
}
