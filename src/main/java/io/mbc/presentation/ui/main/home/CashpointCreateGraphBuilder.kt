/*
 * Registers the two bottom-sheet destinations of cashpoint creation: a form sheet and a
 * confirmation sheet. When the form reports success, the flow moves to the confirmation sheet.
 * Continue there hands the new cashpoint id to onCashpointCreated and then closes the flow by
 * popping back through HomeRoute.CashpointCreate.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen

internal class CashpointCreateGraphBuilder(
    private val navController: NavController,
    private val onCashpointCreated: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navigation: NavGraphBuilder) {
        navigation.bottomSheet<CashpointCreateRoute.Main> {
            CashpointCreateScreen(
                onCancelClicked = { navController.popBackStack(route = HomeRoute.CashpointCreate::class, inclusive = true) },
                onCashpointCreated = { cashpointId, currencyCode ->
                    navController.navigate(route = CashpointCreateRoute.Created(cashpointId = cashpointId, currencyCode = currencyCode)) {
                        // Popping up to and including HomeRoute.CashpointCreate before pushing
                        // Created drops the form from the back stack, so back from Created does
                        // not reopen the form.
                        popUpTo(route = HomeRoute.CashpointCreate::class) { inclusive = true }
                        // This stops a repeated success callback from stacking a second Created
                        // sheet.
                        launchSingleTop = true
                    }
                },
            )
        }
        navigation.bottomSheet<CashpointCreateRoute.Created> {
            // The cashpoint id and currency code are read back from the typed route arguments.
            val route = it.toRoute<CashpointCreateRoute.Created>()
            CashpointCreatedScreen(
                cashpointId = route.cashpointId,
                currencyCode = route.currencyCode,
                onContinueClicked = {
                    onCashpointCreated(route.cashpointId)
                    navController.popBackStack(route = HomeRoute.CashpointCreate::class, inclusive = true)
                },
            )
        }
    }
}
