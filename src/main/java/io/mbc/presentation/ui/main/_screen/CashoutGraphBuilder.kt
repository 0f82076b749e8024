/*
 * Registers the cashout flow in a navigation graph: a full-screen request list, plus bottom sheets
 * for deleting a request, showing the deleted result, success and error. Typed route objects carry
 * the arguments, and each sheet reads its own route back from its back stack entry with toRoute.
 * Tapping an active request on the list opens the delete sheet with that request's id. Confirming
 * there swaps the delete sheet for the deleted sheet, passing along the amount and currency code.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.cashout.CashoutRoute
import io.mbc.presentation.ui.main.cashout.delete._screen.CashoutDeleteScreen
import io.mbc.presentation.ui.main.cashout.deleted._screen.CashoutDeletedScreen
import io.mbc.presentation.ui.main.cashout.list._screen.CashoutListScreen
import io.mbc.presentation.ui.main.cashout.success._screen.CashoutSuccessScreen
import io.mbc.presentation.ui.main.cashout.error._screen.CashoutErrorScreen

fun NavGraphBuilder.cashoutGraph(
    isMenuAvailable: Boolean,
    onMenuOrBackClicked: () -> Unit,
    navController: NavController,
) {
    composable<CashoutRoute.List> {
        CashoutListScreen(
            isMenuAvailable = isMenuAvailable,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onActiveRequestTileClicked = { request ->
                navController.navigate(CashoutRoute.Delete(request.id))
            },
        )
    }

    bottomSheet<CashoutRoute.Delete> { backStackEntry ->
        val route = backStackEntry.toRoute<CashoutRoute.Delete>()

        CashoutDeleteScreen(
            cashoutId = route.cashoutId,
            onClose = { navController.popBackStack() },
            onConfirm = { amount, currencyCode ->
                navController.navigate(CashoutRoute.Deleted(amount, currencyCode)) {
                    // The delete sheet is popped inclusively, so closing the deleted sheet goes
                    // back to the screen that was under the delete sheet, such as the list, rather
                    // than reopening it.
                    popUpTo(backStackEntry.destination.route!!) { inclusive = true }
                }
            },
        )
    }

    bottomSheet<CashoutRoute.Deleted> { backStackEntry ->
        val route = backStackEntry.toRoute<CashoutRoute.Deleted>()

        CashoutDeletedScreen(
            amount = route.amount,
            currencyCode = route.currencyCode,
            onClose = { navController.popBackStack() },
        )
    }

    bottomSheet<CashoutRoute.Success> { backStackEntry ->
        val route = backStackEntry.toRoute<CashoutRoute.Success>()

        CashoutSuccessScreen(
            amount = route.amount,
            currencyCode = route.currencyCode,
            onClose = { navController.popBackStack() },
        )
    }

    bottomSheet<CashoutRoute.Error> { backStackEntry ->
        val route = backStackEntry.toRoute<CashoutRoute.Error>()

        CashoutErrorScreen(
            cashoutId = route.cashoutId,
            onRetry = { _: Long ->
                navController.popBackStack()
            },
            onClose = { navController.popBackStack() },
        )
    }
}
