/*
 * Builds a nested graph under the parent route R that shows the account-blocked bottom sheet and a
 * rules graph. The sheet gets its block type by decoding R's back-stack entry through
 * argsProvider, remembered per entry. Continue pops the whole R graph. The rules link replaces the
 * sheet, and leaving the rules navigates back to it.
 */
package io.mbc.presentation.ui.account.blocked

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.account.blocked._screen.AccountBlockedScreen
import io.mbc.presentation.ui.main.rule.ruleGraph

internal inline fun <reified R : Any> NavGraphBuilder.accountBlockedGraph(
    navController: NavController,
    crossinline argsProvider: (R) -> AccountBlockedArgs
) {
    navigation<R>(
        startDestination = AccountBlockedRoute.AccountBlocked
    ) {
        bottomSheet<AccountBlockedRoute.AccountBlocked> { backStackEntry ->
            // Arguments are taken from the parent graph's route
            val args = remember(backStackEntry) { argsProvider(navController.getBackStackEntry<R>().toRoute<R>()) }

            AccountBlockedScreen(
                type = args.accountBlockedType,
                onContinueClicked = { navController.popBackStack<R>(inclusive = true, saveState = false) },
                onServiceRulesClicked = { navController.navigate(AccountBlockedRoute.Rule) { popUpTo<AccountBlockedRoute.AccountBlocked> { inclusive = true }; launchSingleTop = true } }
            )
        }

        ruleGraph<AccountBlockedRoute.Rule>(
            isMenuAvailable = false,
            onMenuOrBackClicked = { navController.navigate(AccountBlockedRoute.AccountBlocked) { popUpTo<R> { inclusive = false }; launchSingleTop = true } },
            navController = navController
        )
    }
}
