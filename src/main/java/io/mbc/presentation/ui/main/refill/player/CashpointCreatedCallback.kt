/*
 * Navigates to the created-cashpoint destination with the new cashpoint id and currency code when
 * called as a two-argument callback.
 */
package io.mbc.presentation.ui.main.refill.player

import androidx.navigation.NavController

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute

internal class CashpointCreatedCallback(
    private val navController: NavController
) : (Long, String) -> Unit {

    override fun invoke(
        cashpointId: Long,
        currencyCode: String
    ) {
        // CashpointGraphOptions decides what is popped before the new destination is pushed.
        navController.navigate(
            route = CashpointCreateRoute.Created(
                cashpointId = cashpointId,
                currencyCode = currencyCode
            ),
            builder = CashpointGraphOptions
        )
    }
}
