package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute

import io.mbc.presentation.ui.refill.agent.RefillAgentArgs
import io.mbc.presentation.ui.refill.agent.RefillAgentRoute
import io.mbc.presentation.ui.refill.agent.refillAgentGraph
import io.mbc.presentation.ui.refill.cashpoint.list._screen.RefillCashpointListScreen
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackArgs
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.refillGreenbackGraph
import io.mbc.presentation.ui.refill.usdt.RefillUsdtArgs
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.refillUsdtGraph

/**
 * Navigation graph for the refill cashpoint flow, nested under route [R].
 * Starts at the list screen and contains nested graphs for the USDT, Greenback and Agent branches.
 *
 * Route types:
 * - [RefillCashoutRoute.List] – start destination, the cashpoint list screen
 * - [RefillCashoutRoute.Usdt] – USDT refill branch
 * - [RefillCashoutRoute.Greenback] – Greenback refill branch
 * - [RefillCashoutRoute.Agent] – Agent refill branch
 *
 * @param navController Navigation controller used for all destinations of this graph.
 * @param argsProvider Extracts [RefillCashpointArgs] from the entry route.
 */
inline fun <reified R : Any> NavGraphBuilder.refillCashpointGraph(
    navController: NavController,
    noinline argsProvider: (R) -> RefillCashpointArgs,
) {
    // R is the graph's own route type. Its entry stays on the back stack below the list, which is
    // what lets the list read its args.
    navigation<R>(startDestination = RefillCashoutRoute.List) {
        composable<RefillCashoutRoute.List> {
            // Keyed on this list entry so the args are read once per entry and survive
            // recomposition. They come from the enclosing graph's route R, because the List route
            // is an object with no arguments of its own. getBackStackEntry<R>() throws if no R
            // entry is on the back stack.
            val args = remember(it) {
                argsProvider(navController.getBackStackEntry<R>().toRoute<R>())
            }
            // Back pops up to and including the R entry, so the whole cashpoint flow leaves the
            // stack at once. It does not just return to the list.
            RefillCashpointListScreen(
                cashpointId = args.cashpointId,
                onBackClicked = { navController.popBackStack<R>(inclusive = true) },
                onUsdtItemClicked = { cashpointId ->
                    navController.navigate(RefillCashoutRoute.Usdt(cashpointId))
                },
                onGreenbackItemClicked = { cashpointId, identity, paymentSystem, logoUrl ->
                    navController.navigate(
                        RefillCashoutRoute.Greenback(cashpointId, identity, paymentSystem, logoUrl)
                    )
                },
                onAgentItemClicked = { cashpointId, requisiteId ->
                    navController.navigate(RefillCashoutRoute.Agent(cashpointId, requisiteId))
                },
            )
        }

        // Only cashpointId is forwarded into the USDT branch.
        refillUsdtGraph<RefillCashoutRoute.Usdt>(
            navController = navController,
            argsProvider = { RefillUsdtArgs(cashpointId = it.cashpointId) },
        )

        // All four Greenback route fields are copied into the args one to one.
        refillGreenbackGraph<RefillCashoutRoute.Greenback>(
            navController = navController,
            argsProvider = {
                RefillGreenbackArgs(
                    cashpointId = it.cashpointId,
                    identity = it.identity,
                    paymentSystem = it.paymentSystem,
                    logoUrl = it.logoUrl,
                )
            },
        )

        // Agent args take the cashpoint and requisite ids picked on the list.
        refillAgentGraph<RefillCashoutRoute.Agent>(
            navController = navController,
            argsProvider = {
                RefillAgentArgs(
                    cashpointId = it.cashpointId,
                    requisiteId = it.requisiteId
                )
            },
        )

    }
}
