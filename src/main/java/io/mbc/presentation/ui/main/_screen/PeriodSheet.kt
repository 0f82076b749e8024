/*
 * Shows the period picker, reading the current date range from the HomeRoute.Period back stack
 * entry and handing the chosen period to PeriodSelectedAction.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.period._screen.PeriodScreen

class PeriodSheet(
  private val navController: NavController
) {
  @Composable
  operator fun invoke(
    bottomSheet: ColumnScope,
    entry: NavBackStackEntry
  ) {
    val route = entry.toRoute<HomeRoute.Period>()

    // The millisecond bounds are integer-divided into seconds, so 90500 ms becomes 90 s. remember
    // keeps one action per controller across recompositions.
    PeriodScreen(
      dateRangeStartSec = route.dateStartMillis / 1000,
      dateRangeEndSec = route.dateEndMillis / 1000,
      onPeriodSelected = remember(navController) { PeriodSelectedAction(navController) }
    )
  }
}
