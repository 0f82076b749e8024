/*
 * Renders the reward form inside a bottom-sheet column, reading its arguments from the
 * HomeRoute.Reward back stack entry rather than from the sheet's own entry. The close action pops
 * the whole reward flow, including HomeRoute.Reward, and the support action opens the support
 * route.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.reward.RewardArgs
import io.mbc.presentation.ui.reward.form._screen.RewardFormScreen

internal class RewardFormSheet(
    private val navController: NavController,
    private val argsProvider: (Any?) -> RewardArgs,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Args are recomputed only when this sheet's entry changes; getBackStackEntry throws if no
        // HomeRoute.Reward entry is on the stack.
        val args = remember(backStackEntry) {
            argsProvider(
                navController
                    .getBackStackEntry<HomeRoute.Reward>()
                    .toRoute<HomeRoute.Reward>(),
            )
        }

        RewardFormScreen(
            cashpointId = args.cashpointId,
            transactionId = args.transactionId,
            onCloseClicked = remember(navController) {
                PopRewardBackStack(
                    navController = navController,
                )
            },
            onSupportClicked = remember(navController) {
                NavigateToSupport(
                    navController = navController,
                )
            },
        )
    }
}
