/*
 * Opens the transaction report graph for one cashpoint and date range, mapping the start and end
 * millis to the route's timestampStart and timestampEnd.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.report.ReportRoute

class NavigateToReport(
    private val navController: NavController,
) : (Long, Long, Long) -> Unit {
    override fun invoke(cashpointId: Long, dateStartMillis: Long, dateEndMillis: Long) {
        navController.navigate(
            route = ReportRoute.Graph(
                cashpointId = cashpointId,
                timestampStart = dateStartMillis,
                timestampEnd = dateEndMillis,
            ),
        )
    }
}
