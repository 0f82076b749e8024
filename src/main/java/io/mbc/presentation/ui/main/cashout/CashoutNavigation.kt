/*
 * Builds a nested cashout navigation graph under the caller's route type R, starting on the list
 * screen. The list screen opens bottom sheets for deleting a cashout, a successful cashout and a
 * failed cashout, passing arguments inside type-safe route objects. Each sheet reads those
 * arguments back from its back stack entry. Most sheets close by popping back, but a confirmed
 * delete swaps the delete sheet for a deleted confirmation. Every route uses the one NavController
 * passed in.
 */
package io.mbc.presentation.ui.main.cashout

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.cashout.delete._screen.CashoutDeleteScreen
import io.mbc.presentation.ui.main.cashout.deleted._screen.CashoutDeletedScreen
import io.mbc.presentation.ui.main.cashout.error._screen.CashoutErrorScreen
import io.mbc.presentation.ui.main.cashout.list._screen.CashoutListScreen
import io.mbc.presentation.ui.main.cashout.success._screen.CashoutSuccessScreen

private const val CASHOUT_ID = "cashout_id"

/**
 * R is reified so navigation<R> can resolve the graph's route type at runtime, and the callback is
 * noinline because it is stored inside composable content rather than run inline.
 */
inline fun <reified R : Any> NavGraphBuilder.cashoutGraph(
    navController: NavController,
    isMenuAvailable: Boolean,
    noinline onMenuOrBackClicked: () -> Unit,
) {
    // CashoutRoute.List is the start destination, so entering R lands on the list.
    navigation<R>(CashoutRoute.List) {
        composable<CashoutRoute.List> {
            CashoutListScreen(
                isMenuAvailable = isMenuAvailable,
                onMenuOrBackClicked = onMenuOrBackClicked,
                onCashoutDeleteClicked = { cashoutId ->
                    navController.navigate(CashoutRoute.Delete(cashoutId))
                },
                onCashoutSuccess = { amount, currencyCode ->
                    navController.navigate(CashoutRoute.Success(amount, currencyCode))
                },
                onCashoutError = { cashoutId ->
                    navController.navigate(CashoutRoute.Error(cashoutId))
                },
            )
        }
        bottomSheet<CashoutRoute.Delete> {
            // toRoute rebuilds the route object, and its cashoutId, from the entry's saved
            // arguments.
            val route = it.toRoute<CashoutRoute.Delete>()
            CashoutDeleteScreen(
                cashoutId = route.cashoutId,
                onCancelClicked = { navController.popBackStack() },
                onSuccess = { amount, currencyCode ->
                    navController.navigate(CashoutRoute.Deleted(amount, currencyCode)) {
                        // Clearing everything above List, but not List itself, drops the delete
                        // sheet, so leaving Deleted returns straight to the list.
                        popUpTo<CashoutRoute.List> { inclusive = false }
                        // Reuses an existing Deleted entry on top instead of stacking a second
                        // one.
                        launchSingleTop = true
                    }
                },
            )
        }
        bottomSheet<CashoutRoute.Deleted> {
            val route = it.toRoute<CashoutRoute.Deleted>()
            CashoutDeletedScreen(
                amount = route.amount,
                currencyCode = route.currencyCode,
                onContinueClicked = { navController.popBackStack() },
            )
        }
        bottomSheet<CashoutRoute.Success> {
            val route = it.toRoute<CashoutRoute.Success>()
            CashoutSuccessScreen(
                amount = route.amount,
                currencyCode = route.currencyCode,
                onContinueClicked = { navController.popBackStack() },
            )
        }
        bottomSheet<CashoutRoute.Error> {
            val route = it.toRoute<CashoutRoute.Error>()
            // The retry callback ignores its argument and pops back just as cancel does.
            CashoutErrorScreen(
                cashoutId = route.cashoutId,
                onTryAgainClicked = { _ ->
                    navController.popBackStack()
                },
                onCancelClicked = { navController.popBackStack() },
            )
        }
    }
}
