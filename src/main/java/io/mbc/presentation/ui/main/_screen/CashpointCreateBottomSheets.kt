/*
 * Registers two bottom-sheet destinations that make up the cashpoint creation flow: a form sheet
 * and a confirmation sheet. The form sheet moves to the confirmation sheet with the new cashpoint
 * id and currency code. Continue hands the id to the caller, while cancel hands back nothing. Both
 * then pop the whole RefillPlayerRoute.CashpointCreateGraph.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen
import io.mbc.presentation.ui.main.refill.player.CashpointCreatedNavOptions
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

/**
 * Takes the form of a NavGraphBuilder function, so an instance can be passed wherever a
 * graph-building lambda is expected.
 */
internal class CashpointCreateBottomSheets(
    private val navController: NavController,
    private val onCashpointCreated: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navigation: NavGraphBuilder) {
        // Cancel pops the graph with inclusive = true, which removes both the sheet and its graph
        // root.
        navigation.bottomSheet<CashpointCreateRoute.Main> { entry ->
            CashpointCreateScreen(
                onCancelClicked = {
                    navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
                },
                onCashpointCreated = { id, currencyCode ->
                    val args = CashpointCreateRoute.Created(
                        cashpointId = id,
                        currencyCode = currencyCode,
                    )
                    navController.navigate(args, CashpointCreatedNavOptions)
                },
            )
        }
        // The id and currency code come back out of the typed route stored in this entry's
        // arguments.
        navigation.bottomSheet<CashpointCreateRoute.Created> { entry ->
            val route = entry.toRoute<CashpointCreateRoute.Created>()
            CashpointCreatedScreen(
                cashpointId = route.cashpointId,
                currencyCode = route.currencyCode,
                onContinueClicked = {
                    onCashpointCreated(route.cashpointId)
                    navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
                },
            )
        }
    }
}
