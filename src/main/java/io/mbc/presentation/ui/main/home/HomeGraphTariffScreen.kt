/*
 * Shows the tariff screen for the cashpoint id carried by a HomeRoute.Tariff entry. Going back
 * pops the Tariff destination inclusively through HomeGraphPopTariff, which stays the same
 * instance while navController does not change.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.tariff.screen.TariffScreen

internal class HomeGraphTariffScreen(private val navController: NavController)
{
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry)
    {
        val id = it.toRoute<HomeRoute.Tariff>().cashpointId
        TariffScreen(
            cashpointId = id,
            onBackClicked = remember(navController) { HomeGraphPopTariff(navController) },
        )
    }
}
