/*
 * Registers the cashpoint creation flow as two bottom sheets: the form, then a confirmation sheet
 * that gets the new cashpoint id and currency code as route arguments. Because the class is a
 * function of NavGraphBuilder, it can be passed wherever a graph-building lambda is expected.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen

internal class CashpointCreateGraph(
    private val navController: NavController,
    private val onCashpointCreated: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.bottomSheet<CashpointCreateRoute.Main> {
            val back = remember(navController) {
                {
                    navController.popBackStack()
                    // popBackStack returns a Boolean, so this line makes the lambda a () -> Unit.
                    Unit
                }
            }
            // Navigating pushes the confirmation sheet on top of the form, so both stay on the
            // back stack until onDone pops them.
            val result = remember(navController) {
                { cashpointId: Long, currencyCode: String ->
                    navController.navigate(CashpointCreateRoute.Created(cashpointId, currencyCode))
                }
            }
            CashpointCreateScreen(onCancelClicked = back, onCashpointCreated = result)
        }
        navGraphBuilder.bottomSheet<CashpointCreateRoute.Created> { entry ->
            val created = entry.toRoute<CashpointCreateRoute.Created>()
            val onDone = remember(onCashpointCreated, created, navController) {
                {
                    // The id is reported first. The pop with inclusive = true then removes the
                    // graph entry too, so both sheets must sit under that route.
                    onCashpointCreated(created.cashpointId)
                    // Leaves the whole cashpoint creation flow
                    navController.popBackStack<RefillPlayerRoute.CashpointCreateGraph>(inclusive = true)
                    Unit
                }
            }
            CashpointCreatedScreen(
                cashpointId = created.cashpointId,
                currencyCode = created.currencyCode,
                onContinueClicked = onDone,
            )
        }
    }
}
