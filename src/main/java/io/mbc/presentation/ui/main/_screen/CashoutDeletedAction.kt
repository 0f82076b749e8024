/*
 * Callable that opens the cashout-deleted screen with the given amount and currency code.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.main.cashout.CashoutRoute

internal class CashoutDeletedAction(
    private val navController: NavController,
) : (Double, String) -> Unit {
    override operator fun invoke(amount: Double, currencyCode: String) {
        navController.navigate(CashoutRoute.Deleted(amount, currencyCode)) {
            // Also removes the Delete destination, so going back does not return to it.
            popUpTo<CashoutRoute.Delete> { inclusive = true }
        }
    }
}
