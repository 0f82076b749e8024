/*
 * Shows the period picker for a HomeRoute.Period entry. It starts the picker from the route's
 * start and end millis and sends the choice back through HomeGraphPeriodResult.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.presentation.ui.period._screen.PeriodScreen

internal class HomeGraphPeriodScreen(private val navController: NavController)
{
    @Composable
    operator fun ColumnScope.invoke(it: NavBackStackEntry)
    {
        val period = it.toRoute<HomeRoute.Period>()
        // The selection callback is remembered per NavController, so one instance is kept across
        // recompositions.
        PeriodScreen(
            dateStartMillis = period.dateStartMillis,
            dateEndMillis = period.dateEndMillis,
            onPeriodSelected = remember(navController) { HomeGraphPeriodResult(navController) },
        )
    }
}
