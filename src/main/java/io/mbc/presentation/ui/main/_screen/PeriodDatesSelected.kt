/*
 * Sends a chosen date range back to the previous back stack entry by writing both dates as millis
 * into that entry's saved state, then pops the period picker off the stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.main.home.HomeRoute

internal class PeriodDatesSelected(
    private val navController: NavController
) : (DateTime, DateTime) -> Unit {
    override fun invoke(dateStart: DateTime, dateEnd: DateTime) {
        navController.previousBackStackEntry?.savedStateHandle?.set("date_start_millis", dateStart.millis)
        navController.previousBackStackEntry?.savedStateHandle?.set("date_end_millis", dateEnd.millis)
        // The keys are set before this pop because, until then, the receiving entry is still
        // reachable as previousBackStackEntry.
        navController.popBackStack(HomeRoute.Period::class, inclusive = true)
    }
}
