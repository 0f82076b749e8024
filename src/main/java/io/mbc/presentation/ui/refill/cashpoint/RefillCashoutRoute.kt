/*
 * Declares the serializable route types for refill cashout screens: a list screen without
 * arguments and cashpoint screens keyed by a cashpoint id.
 */
package io.mbc.presentation.ui.refill.cashpoint

import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import kotlinx.serialization.Serializable

sealed interface RefillCashoutRoute {
    @Serializable
    data object List : RefillCashoutRoute

    /**
     * logoUrl is nullable, so any screen built from this route has to handle a missing logo.
     */
    @Serializable
    data class Greenback(
        val cashpointId: Long,
        val identity: String,
        val paymentSystem: GreenbackPaymentSystem,
        val logoUrl: String?,
    )

    @Serializable
    data class Usdt(
        val cashpointId: Long,
    )

    @Serializable
    data class Agent(
        val cashpointId: Long,
        val requisiteId: Long,
    ) : RefillCashoutRoute
}
