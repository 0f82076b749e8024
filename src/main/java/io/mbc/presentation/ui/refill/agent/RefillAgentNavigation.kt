/*
 * Builds a nested navigation graph keyed by the caller's route type R, with a form screen as its
 * start and a success bottom sheet on top. The form gets its ids by passing R's back-stack entry
 * to argsProvider, and both closing paths pop R inclusively to leave the whole flow.
 */
package io.mbc.presentation.ui.refill.agent

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.agent.form._screen.RefillAgentScreen
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen

/**
 * Re-usable sub-graph for agent refill flow.
 * Inject via NavGraphBuilder.refillAgentGraph, supplying typed parent route and args provider.
 */
inline fun <reified R : Any> NavGraphBuilder.refillAgentGraph(
    navController: NavController,
    noinline argsProvider: (R) -> RefillAgentArgs,
) {
    navigation<R>(startDestination = RefillAgentRoute.Form) {
        composable<RefillAgentRoute.Form> {
            val args = remember(it) {
                // Requires an entry for R on the back stack. While the form sits inside this graph
                // that entry exists, and remember keyed on the form entry runs the provider only
                // once.
                val parentEntry = navController.getBackStackEntry<R>()
                argsProvider(parentEntry.toRoute<R>())
            }
            RefillAgentScreen(
                cashpointId = args.cashpointId,
                requisiteId = args.requisiteId,
                onBackClicked = { navController.popBackStack<R>(inclusive = true) },
                onSuccess = {
                    navController.navigate(RefillAgentRoute.Success) {
                        // Pops the form so only the graph's R entry sits under the success sheet.
                        popUpTo<R> { inclusive = false }
                        launchSingleTop = true
                    }
                },
            )
        }
        bottomSheet<RefillAgentRoute.Success> {
            RefillSuccessScreen(
                onContinueClicked = { navController.popBackStack<R>(inclusive = true) },
            )
        }
    }
}
