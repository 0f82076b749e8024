/*
 * Returns a callback that opens ReportRoute.Graph with cashPoint, period and tariff, keeping that
 * argument order.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.report.ReportRoute

internal fun NavigateToReportGraph(
  navController: NavController,
): (Long, Long, Long) -> Unit = { cashPoint, period, tariff ->
  navController.navigate(ReportRoute.Graph(cashPoint, period, tariff))
}
