/*
 * Closed set of kotlinx-serializable cashout destinations, each holding only the primitive values
 * its screen needs, such as an id or an amount with currency code.
 */
package io.mbc.presentation.ui.main.cashout

import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over CashoutRoute can be exhaustive without an else branch.
 */
sealed interface CashoutRoute {
    @Serializable
    data object List : CashoutRoute

    @Serializable
    data class Delete(val cashoutId: Long) : CashoutRoute

    @Serializable
    data class Success(val amount: Double, val currencyCode: String) : CashoutRoute

    @Serializable
    data class Deleted(val amount: Double, val currencyCode: String) : CashoutRoute

    @Serializable
    data class Error(val cashoutId: Long) : CashoutRoute
}
