/*
 * Registers the two bottom-sheet destinations of the cashpoint creation flow on a navigation
 * graph: the main sheet, and a sheet shown once a cashpoint exists. The class is itself a
 * NavGraphBuilder function, so an instance can be passed wherever a graph-building lambda is
 * expected. Both sheets share the NavController given here.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen

internal class CashpointCreateGraph(
    private val navController: NavController,
    private val onCashpointCreated: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.bottomSheet<CashpointCreateRoute.Main> {
            CashpointMainBottomSheet(navController = navController)
        }

        graph.bottomSheet<CashpointCreateRoute.Created> { entry ->
            val route = entry.toRoute<CashpointCreateRoute.Created>()
            CashpointCreatedScreen(
                id = route.cashpointId,
                currencyCode = route.currencyCode,
                action = CashpointCreatedAction(
                    onCashpointCreated = onCashpointCreated,
                    route = route,
                    navController = navController,
                ),
            )
        }
    }
}
