/*
 * Navigates to the created-cashpoint route, carrying the new id and currency code.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.main.refill.player.CashpointCreatedNavOptions

internal class NavigateToCashpointCreated(
    private val navController: NavController
) : (Long, String) -> Unit {
    override fun invoke(cashpointId: Long, currencyCode: String) {
        // Navigation options are taken from CashpointCreatedNavOptions rather than being set here.
        navController.navigate(
            route = CashpointCreateRoute.Created(
                cashpointId = cashpointId,
                currencyCode = currencyCode
            ),
            builder = CashpointCreatedNavOptions
        )
    }
}
