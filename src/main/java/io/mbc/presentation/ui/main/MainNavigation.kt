/*
 * Registers a nested navigation graph under the caller's route type R that starts at the main
 * screen. That screen finds R's back stack entry, decodes it and maps it through argsProvider to
 * get the cashpoint and transaction ids. It then navigates to the rule-accept or update subgraphs
 * registered beside it.
 */
package io.mbc.presentation.ui.main

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main._screen.MainScreen
import io.mbc.presentation.ui.main.rule.ruleAcceptGraph
import io.mbc.presentation.ui.update.updateGraph

/**
 * R is reified so navigation and toRoute can resolve its type, and argsProvider is noinline
 * because the composable lambda captures it.
 */
internal inline fun <reified R : Any> NavGraphBuilder.mainGraph(
    navController: NavController,
    noinline argsProvider: (R) -> MainArgs,
) {
    navigation<R>(
        startDestination = MainRoute.Main,
    ) {
        composable<MainRoute.Main> { backStackEntry ->
            // Arguments come from the enclosing graph's route, re-read when the entry changes
            val args = remember(backStackEntry) {
                // The type lookup reads the arguments from the outer graph's entry, since the Main
                // entry itself carries no arguments.
                navController.getBackStackEntry<R>()
                    .toRoute<R>()
                    .let(argsProvider)
            }

            MainScreen(
                cashpointId = args.cashpointId,
                transactionId = args.transactionId,
                onAcceptedRulesRedirect = {
                    navController.navigate(MainRoute.RuleAccept)
                },
                onUpdateRedirect = {
                    navController.navigate(MainRoute.Update)
                },
            )
        }

        ruleAcceptGraph<MainRoute.RuleAccept>(
            navController = navController,
            onAccepted = {},
        )

        updateGraph<MainRoute.Update>(
            navController = navController,
        )
    }
}
