/*
 * Adds the two-step cashpoint creation flow to a navigation graph as bottom sheets. The class is
 * itself a function of NavGraphBuilder, so it can be passed wherever a graph-building lambda is
 * expected. The form sheet either closes the flow or moves on to the Created sheet, carrying the
 * new id and currency in the route. The Created sheet reads them back from its entry, reports the
 * id to the caller, then closes the flow.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen
import io.mbc.presentation.ui.main.home.HomeNavigationCashpointCreateOptions
import io.mbc.presentation.ui.main.home.HomeRoute

class CashpointCreateNavGraph(
    private val navController: NavController,
    private val onCashpointCreated: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = with(builder) {
        bottomSheet<CashpointCreateRoute.Main> {
            // Cancel pops up to and including HomeRoute.CashpointCreate, closing the whole flow at
            // once. Success moves forward with HomeNavigationCashpointCreateOptions applied to the
            // navigation.
            CashpointCreateScreen(
                onCancelClicked = {
                    navController.popBackStack(
                        HomeRoute.CashpointCreate::class,
                        inclusive = true,
                    )
                },
                onCashpointCreated = { id, currency ->
                    navController.navigate(
                        route = CashpointCreateRoute.Created(id, currency),
                        builder = HomeNavigationCashpointCreateOptions
                    )
                }
            )
        }

        bottomSheet<CashpointCreateRoute.Created> { entry ->
            val route = entry.toRoute<CashpointCreateRoute.Created>()
            // The callback runs before the inclusive pop, so the caller receives the id while this
            // sheet is still on the stack.
            CashpointCreatedScreen(
                cashpointId = route.cashpointId,
                currencyCode = route.currencyCode,
                onContinueClicked = {
                    onCashpointCreated(route.cashpointId)

                    navController.popBackStack(
                        route = HomeRoute.CashpointCreate::class,
                        inclusive = true,
                    )
                },
            )
        }
    }
}
