/*
 * Composable content for the cashout graph that shows the cashout list and turns its delete,
 * success and error callbacks into navigation to the matching cashout routes. The menu flag and
 * the menu-or-back handler pass straight through from the constructor.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import io.mbc.presentation.ui.main.cashout.CashoutRoute
import io.mbc.presentation.ui.main.cashout.list._screen.CashoutListScreen

internal class CashoutGraphContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each callback pushes a new route without popping, so the list stays underneath and back
        // from Delete, Success or Error returns to it.
        CashoutListScreen(
            isMenuAvailable = isMenuAvailable,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onCashoutDeleteClicked = { it: Long ->
                navController.navigate(CashoutRoute.Delete(it))
            },
            onCashoutSuccess = { amount, currencyCode ->
                navController.navigate(CashoutRoute.Success(amount, currencyCode))
            },
            onCashoutError = { it: Long ->
                navController.navigate(CashoutRoute.Error(it))
            },
        )
    }
}
