/*
 * A back action that pops the Tariff destination together with every entry above it.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class HomeGraphPopTariff(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(route = HomeRoute.Tariff::class, inclusive = true)

    }

}
