/*
 * Registers the cashout-refill destinations on a NavGraphBuilder: a list screen plus nested Usdt,
 * Greenback and Agent graphs, each with its own start destination. Screen content is built from
 * the shared NavController, and only the list screen receives the injected argsProvider. Inside
 * the Agent graph, the form reads its arguments from the enclosing graph's back stack entry, and
 * both the form and its success sheet close by popping that whole graph.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.agent.RefillAgentRoute
import io.mbc.presentation.ui.refill.agent.form._screen.RefillAgentScreen
import io.mbc.presentation.ui.refill.cashpoint.RefillAgentSuccessNavOptions
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutAgentArgsProvider
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutGreenbackArgsProvider
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutUsdtArgsProvider
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.RefillUsdtRoute

/**
 * Its type, Function1<NavGraphBuilder, Unit>, is the same as NavGraphBuilder.() -> Unit, so an
 * instance can be passed where a graph-building lambda is expected.
 */
class HomeRefillCashpointGraph(
    private val navController: NavController,
    private val argsProvider: Function1<*, *>
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<RefillCashoutRoute.List>(
            content = RefillCashoutListContent(navController, argsProvider)
        )

        // The Usdt branch's destinations come from RefillUsdtGraph, which is given
        // RefillCashoutUsdtArgsProvider; navigating to RefillCashoutRoute.Usdt opens
        // RefillUsdtRoute.Form first.
        builder.navigation<RefillCashoutRoute.Usdt>(
            startDestination = RefillUsdtRoute.Form,
            builder = RefillUsdtGraph(navController, RefillCashoutUsdtArgsProvider)
        )

        // The form and web view are full screens, while the success and failure results appear as
        // bottom sheets over them.
        builder.navigation<RefillCashoutRoute.Greenback>(
            startDestination = RefillGreenbackRoute.Form
        ) {
            composable<RefillGreenbackRoute.Form>(
                content = RefillGreenbackFormContent(navController, RefillCashoutGreenbackArgsProvider)
            )
            composable<RefillGreenbackRoute.WebView>(
                content = RefillGreenbackWebViewContent(navController)
            )
            bottomSheet<RefillGreenbackRoute.Success>(
                content = RefillGreenbackSuccessSheet(navController)
            )
            bottomSheet<RefillGreenbackRoute.Failed>(
                content = RefillGreenbackFailedSheet(navController)
            )
        }

        builder.navigation<RefillCashoutRoute.Agent>(
            startDestination = RefillAgentRoute.Form
        ) {
            composable<RefillAgentRoute.Form> { backStackEntry ->
                // Arguments are taken from the route of the enclosing Agent graph
                val args = remember(backStackEntry) {
                    RefillCashoutAgentArgsProvider(
                        navController.getBackStackEntry(RefillCashoutRoute.Agent::class)
                            .toRoute<RefillCashoutRoute.Agent>()
                    )
                }

                val onClose = remember<() -> Unit>(navController) {
                    {
                        // The inclusive pop removes the Agent graph entry and everything above it,
                        // so the form leaves together with its graph.
                        navController.popBackStack(RefillCashoutRoute.Agent::class, true)
                    }
                }
                // Remembered per NavController, so the screen gets the same callback instance
                // across recompositions.
                val onNavigateToSuccess = remember(navController) {
                    {
                        navController.navigate(RefillAgentRoute.Success, RefillAgentSuccessNavOptions)
                    }
                }

                RefillAgentScreen(
                    cashpointId = args.cashpointId,
                    requisiteId = args.requisiteId,
                    onClose = onClose,
                    onNavigateToSuccess = onNavigateToSuccess
                )
            }
            // Closing the sheet pops the Agent graph inclusively, so the user does not return to
            // the filled-in form.
            bottomSheet<RefillAgentRoute.Success> { _ ->
                val onClose = remember<() -> Unit>(navController) {
                    { navController.popBackStack(RefillCashoutRoute.Agent::class, true) }
                }
                RefillSuccessScreen(onClose = onClose)
            }
        }
    }
}
