/*
 * Registers the refill and cashout navigation flow on a NavGraphBuilder: a list destination, then
 * three nested graphs (USDT, Greenback, Agent), each starting at a form and ending in bottom
 * sheets. Each form reads its arguments from its parent nested-graph back stack entry's typed
 * route, so a form can only resolve while that parent entry is on the stack. The USDT and
 * Greenback success and failure sheets clear back to the list, while the Agent flow pops its own
 * nested graph instead. Being a function type, an instance can be passed wherever a graph-building
 * lambda is expected.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.agent.RefillAgentRoute
import io.mbc.presentation.ui.refill.agent.form._screen.RefillAgentScreen
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.cashpoint._screen.RefillCashoutListScreen
import io.mbc.presentation.ui.refill.cashpoint.agentArgsProvider
import io.mbc.presentation.ui.refill.cashpoint.greenbackArgsProvider
import io.mbc.presentation.ui.refill.cashpoint.successNavOptions
import io.mbc.presentation.ui.refill.cashpoint.usdtArgsProvider
import io.mbc.presentation.ui.refill.failed._screen.RefillFailedScreen
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.greenback.form._screen.RefillGreenbackFormScreen
import io.mbc.presentation.ui.refill.greenback.webview._screen.RefillGreenbackWebViewScreen
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen

/**
 * argsProvider is called with the list destination's NavBackStackEntry, and its result becomes the
 * list screen's args.
 */
class RefillCashoutGraph(
    private val navController: NavController,
    private val argsProvider: (Any) -> Any,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<RefillCashoutRoute.List> {
            // remember is keyed on the back stack entry, so args are recomputed only when a new
            // entry for this destination is created.
            RefillCashoutListScreen(
                args = remember(it) { argsProvider(it) },
                onContinue = { route -> navController.navigate(route) },
            )
        }

        // --- USDT nested graph ---
        builder.navigation<RefillCashoutRoute.Usdt>(
            startDestination = RefillUsdtRoute.Form,
        ) {
            composable<RefillUsdtRoute.Form> {
                // getBackStackEntry throws if no Usdt graph entry is on the back stack, so this
                // form must be reached through the Usdt nested graph.
                val args = remember(it) {
                    usdtArgsProvider(
                        navController.getBackStackEntry(RefillCashoutRoute.Usdt::class)
                            .toRoute<RefillCashoutRoute.Usdt>()
                    )
                }
                // onBack pops the Usdt graph inclusively, removing both the form and the graph
                // entry in one step.
                RefillUsdtFormScreen(
                    args = args,
                    onBack = { navController.popBackStack(RefillCashoutRoute.Usdt::class, true) },
                    onSuccess = {
                        navController.navigate(RefillUsdtRoute.Success) {
                            // Non-inclusive popUpTo drops the form and the Usdt graph entry but
                            // keeps the list, so the success sheet sits directly above the list.
                            popUpTo(RefillCashoutRoute.List) { inclusive = false }
                        }
                    },
                )
            }
            // Pops back to the list without removing it; whatever is above it, including this
            // sheet, is removed.
            bottomSheet<RefillUsdtRoute.Success> {
                RefillSuccessScreen(
                    onDone = { navController.popBackStack(RefillCashoutRoute.List, false) },
                )
            }
        }

        // --- GREENBACK nested graph ---
        builder.navigation<RefillCashoutRoute.Greenback>(
            startDestination = RefillGreenbackRoute.Form,
        ) {
            // Same pattern as the USDT form, but with the Greenback graph entry as the argument
            // source.
            composable<RefillGreenbackRoute.Form> {
                val args = remember(it) {
                    greenbackArgsProvider(
                        navController.getBackStackEntry(RefillCashoutRoute.Greenback::class)
                            .toRoute<RefillCashoutRoute.Greenback>()
                    )
                }
                // onNavigateToWebView pushes the web view on top of the form without popping, so
                // the form stays underneath it.
                RefillGreenbackFormScreen(
                    args = args,
                    onBack = { navController.popBackStack(RefillCashoutRoute.Greenback::class, true) },
                    onSuccess = {
                        navController.navigate(RefillGreenbackRoute.Success) {
                            popUpTo(RefillCashoutRoute.List) { inclusive = false }
                        }
                    },
                    onNavigateToWebView = { url ->
                        navController.navigate(RefillGreenbackRoute.WebView(paymentUrl = url))
                    },
                )
            }
            // A plain popBackStack returns to the form, while the success and failure outcomes
            // clear everything above the list.
            composable<RefillGreenbackRoute.WebView> {
                RefillGreenbackWebViewScreen(
                    onBack = { navController.popBackStack() },
                    onSuccess = {
                        navController.navigate(RefillGreenbackRoute.Success) {
                            popUpTo(RefillCashoutRoute.List) { inclusive = false }
                        }
                    },
                    onFailed = {
                        navController.navigate(RefillGreenbackRoute.Failed()) {
                            // Failed is built with its default constructor arguments, so no
                            // failure detail is passed from the web view.
                            popUpTo(RefillCashoutRoute.List) { inclusive = false }
                        }
                    },
                )
            }
            bottomSheet<RefillGreenbackRoute.Success> {
                RefillSuccessScreen(
                    onDone = { navController.popBackStack(RefillCashoutRoute.List, false) },
                )
            }
            // Both callbacks do the same thing: they return to the list and keep it on the stack.
            bottomSheet<RefillGreenbackRoute.Failed> {
                RefillFailedScreen(
                    onDone = { navController.popBackStack(RefillCashoutRoute.List, false) },
                    onBack = { navController.popBackStack(RefillCashoutRoute.List, false) },
                )
            }
        }

        // --- AGENT nested graph ---
        builder.navigation<RefillCashoutRoute.Agent>(
            startDestination = RefillAgentRoute.Form,
        ) {
            composable<RefillAgentRoute.Form> {
                val args = remember(it) {
                    agentArgsProvider(
                        navController.getBackStackEntry(RefillCashoutRoute.Agent::class)
                            .toRoute<RefillCashoutRoute.Agent>()
                    )
                }
                // Only cashpointId and requisiteId are taken from the args, rather than passing
                // the whole args object as the other forms do.
                RefillAgentScreen(
                    cashpointId = args.cashpointId,
                    requisiteId = args.requisiteId,
                    onBack = { navController.popBackStack(RefillCashoutRoute.Agent::class, true) },
                    onSuccess = { navController.navigate(RefillAgentRoute.Success, successNavOptions) },
                )
            }
            // Unlike the other success sheets, onDone pops the Agent graph inclusively instead of
            // popping to the list. What remains on the stack therefore depends on how
            // successNavOptions arranged the entries.
            bottomSheet<RefillAgentRoute.Success> {
                RefillSuccessScreen(
                    onDone = { navController.popBackStack(RefillCashoutRoute.Agent::class, true) },
                )
            }
        }
    }
}
