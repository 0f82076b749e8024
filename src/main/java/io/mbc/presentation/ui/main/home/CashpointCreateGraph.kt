/*
 * Registers two bottom-sheet destinations for creating a cashpoint. The main sheet gets the
 * NavController and drives its own navigation. The created sheet decodes its typed route and
 * passes the new cashpoint's id to onCashpointCreated when the user continues. With the default
 * empty callback, continuing does nothing.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.CashpointCreateMainSheet
import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen

internal fun NavGraphBuilder.cashpointCreateGraph(
    navController: NavController,
    onCashpointCreated: (Long) -> Unit = {},
) {
    bottomSheet<CashpointCreateRoute.Main> {
        CashpointCreateMainSheet(navController)
    }

    bottomSheet<CashpointCreateRoute.Created> { backStackEntry ->
        val route: CashpointCreateRoute.Created = backStackEntry.toRoute()

        // The click lambda is remembered per callback and route, so a different cashpointId or
        // caller produces a new lambda instead of reusing a stale one.
        CashpointCreatedScreen(
            cashpointId = route.cashpointId,
            currencyCode = route.currencyCode,
            onContinueClicked = remember(onCashpointCreated, route, navController) {
                {
                    onCashpointCreated(route.cashpointId)
                }
            },
        )
    }
}
