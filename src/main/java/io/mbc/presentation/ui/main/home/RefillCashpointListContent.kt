/*
 * Builds the nav graph content for the cashpoint list destination. It resolves RefillCashpointArgs
 * once per back stack entry from the enclosing RefillCashpoint route. It then passes the cashpoint
 * id and four navigation callbacks to RefillCashpointListScreen, each remembered per NavController
 * so recompositions reuse the same instances.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillCashpointArgs
import io.mbc.presentation.ui.refill.cashpoint.list._screen.RefillCashpointListScreen

fun refillCashpointListContent(
    navController: NavController,
    argsProvider: (HomeRoute.RefillCashpoint) -> RefillCashpointArgs,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    // Arguments come from the enclosing RefillCashpoint graph entry, not from this destination
    val args = remember(entry) {
        // getBackStackEntry throws if no RefillCashpoint entry is on the back stack, so this
        // destination must sit inside that route. Keying remember on entry runs argsProvider once
        // per entry instead of on every recomposition.
        argsProvider.invoke(
            navController.getBackStackEntry<HomeRoute.RefillCashpoint>()
                .toRoute<HomeRoute.RefillCashpoint>()
        )
    }

    RefillCashpointListScreen(
        cashpointId = args.cashpointId,
        onBackClick = remember(navController) { CashpointListBackAction(navController) },
        onClick = remember(navController) { CashpointListItemAction(navController) },
        onIHavePayedClick = remember(navController) { CashpointListPayAction(navController) },
        onSpecificAmountClick = remember(navController) { CashpointListAmountAction(navController) },
    )
}
