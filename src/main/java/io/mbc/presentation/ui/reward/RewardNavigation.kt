/*
 * Builds a nested reward graph under a caller-chosen route type R. It starts at a bottom-sheet
 * form and adds a support subgraph. The form looks up R's back-stack entry once per form entry and
 * turns it into RewardArgs through argsProvider.
 */
package io.mbc.presentation.ui.reward

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.support.supportGraph
import io.mbc.presentation.ui.reward.form._screen.RewardFormScreen

inline fun <reified R : Any> NavGraphBuilder.rewardGraph(
    navController: NavController,
    noinline argsProvider: (R) -> RewardArgs
) {
    navigation<R>(
        startDestination = RewardRoute.Form,
    ) {
        bottomSheet<RewardRoute.Form> { form ->
            // Arguments come from the parent route entry of this graph
            val parentArgs = remember(form) {
                // R must still be on the back stack, because getBackStackEntry throws when the
                // route is missing.
                val parentEntry = navController.getBackStackEntry<R>()
                argsProvider(parentEntry.toRoute())
            }

            RewardFormScreen(
                cashpointId = parentArgs.cashpointId,
                transactionId = parentArgs.transactionId,
                onCloseClicked = { navController.popBackStack<R>(true) },
                onSupportClicked = { navController.navigate(RewardRoute.Support) }
            )
        }

        supportGraph<RewardRoute.Support>(
            isMenuAvailable = false,
            onMenuOrBackClicked = { navController.navigate(RewardRoute.Form) { popUpTo<RewardRoute.Support> { inclusive = true } } },
            navController = navController
        )
    }
}
