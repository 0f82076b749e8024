/*
 * Sealed set of route values, each annotated for kotlinx.serialization; Created carries the
 * cashpoint id and currency code as fields.
 */
package io.mbc.presentation.ui.cashpoint

import kotlinx.serialization.Serializable

sealed interface CashpointCreateRoute {
    @Serializable
    data object Main : CashpointCreateRoute

    @Serializable
    data class Created(val cashpointId: Long, val currencyCode: String) : CashpointCreateRoute
}
