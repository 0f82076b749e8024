/*
 * Builds two nested bottom-sheet navigation graphs: one for creating a cashpoint and one for a
 * locked cashpoint. In the create graph, the form sheet leads to a confirmation sheet that carries
 * the new id and currency code. The confirmation sheet reports the id to the caller and then
 * removes the whole graph. The locked graph reads its cashpointId from the graph's own back stack
 * entry, and its rules and support subgraphs rebuild that graph with the same id when left.
 */
package io.mbc.presentation.ui.cashpoint

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import androidx.navigation.navigation

import io.mbc.presentation.ui.cashpoint.created.screen.CashpointCreatedScreen
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen
import io.mbc.presentation.ui.cashpoint.locked._screen.CashpointLockedScreen
import io.mbc.presentation.ui.main.rule.ruleGraph
import io.mbc.presentation.ui.main.support.supportGraph

/**
 * R must be reified so navigation<R> and popBackStack<R> can resolve the route type; the callback
 * is noinline because it is captured inside a remembered lambda.
 */
inline fun <reified R : Any> NavGraphBuilder.cashpointCreateGraph(
    navController: NavController,
    noinline onCashpointCreated: (Long) -> Unit,
) {
    navigation<R>(startDestination = CashpointCreateRoute.Main) {
        bottomSheet<CashpointCreateRoute.Main> {
            // Keying remember on navController keeps the same lambda instance across
            // recompositions while the controller is unchanged.
            val onBack: () -> Unit = remember(navController) {
                { navController.popBackStack<R>(inclusive = true) }
            }
            val onCreated = remember(navController) {
                { id: Long, currencyCode: String ->
                    navController.navigate(
                        CashpointCreateRoute.Created(id, currencyCode)
                    ) {
                        // Popping up to R non-inclusively removes the form sheet but keeps the
                        // graph, so back from the confirmation does not reopen the form;
                        // launchSingleTop stops a double tap stacking two confirmations.
                        popUpTo<R> { inclusive = false }
                        launchSingleTop = true
                    }
                }
            }
            CashpointCreateScreen(onCancelClicked = onBack, onCashpointCreated = onCreated)
        }
        bottomSheet<CashpointCreateRoute.Created> { back ->
            val created = back.toRoute<CashpointCreateRoute.Created>()
            val onDone: () -> Unit = remember(onCashpointCreated, created, navController) {
                {
                    // The caller is notified before the pop, while this entry and its decoded
                    // arguments are still live.
                    onCashpointCreated(created.cashpointId)
                    navController.popBackStack<R>(inclusive = true)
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

fun NavGraphBuilder.cashpointLockedGraph(
    navController: NavController,
) {
    navigation<CashpointLockedRoute.Graph>(startDestination = CashpointLockedRoute.Main) {
        bottomSheet<CashpointLockedRoute.Main> {
            // getBackStackEntry throws if no Graph entry is on the back stack, so Main only works
            // when entered through the graph route.
            val args = navController.getBackStackEntry<CashpointLockedRoute.Graph>()
                .toRoute<CashpointLockedRoute.Graph>()
            CashpointLockedScreen(
                cashpointId = args.cashpointId,
                onRulesClicked = remember(navController) { { navController.navigate(CashpointLockedRoute.Rule) } },
                onSupportClicked = remember(navController) {
                    { navController.navigate(CashpointLockedRoute.Support) }
                },
                onCloseClicked = remember(navController) { { navController.popBackStack() } },
            )
        }
        // Leaving rules pops the entire locked graph and pushes a fresh Graph with the same
        // cashpointId, so the user lands back on the Main sheet.
        ruleGraph<CashpointLockedRoute.Rule>(
            navController = navController,
            isMenuAvailable = false,
            onMenuOrBackClicked = {
                // Read the arguments before the graph entry is popped
                val graph = navController.getBackStackEntry<CashpointLockedRoute.Graph>()
                    .toRoute<CashpointLockedRoute.Graph>()
                navController.popBackStack<CashpointLockedRoute.Graph>(inclusive = true)
                navController.navigate(CashpointLockedRoute.Graph(graph.cashpointId))
            },
        )
        // Support uses the same rebuild-on-back pattern as rules.
        supportGraph<CashpointLockedRoute.Support>(
            navController = navController,
            isMenuAvailable = false,
            onMenuOrBackClicked = {
                val graph = navController.getBackStackEntry<CashpointLockedRoute.Graph>()
                    .toRoute<CashpointLockedRoute.Graph>()
                navController.popBackStack<CashpointLockedRoute.Graph>(inclusive = true)
                navController.navigate(CashpointLockedRoute.Graph(graph.cashpointId))
            },
        )
    }
}
