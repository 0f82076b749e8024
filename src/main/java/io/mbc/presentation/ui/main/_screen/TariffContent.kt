/*
 * Shows the tariff screen for one back stack entry. It reads the cashpoint id from the typed
 * Tariff route and gives the screen a remembered back callback.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.tariff.screen.TariffScreen

class TariffContent(
    private val navController: NavController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        // toRoute decodes the entry's arguments, so this content works only when registered for
        // HomeRoute.Tariff.
        val route = entry.toRoute<HomeRoute.Tariff>()
        TariffScreen(
            cashpointId = route.cashpointId,
            onBackClicked = remember(navController) { TariffBack(navController) }
        )
    }
}
