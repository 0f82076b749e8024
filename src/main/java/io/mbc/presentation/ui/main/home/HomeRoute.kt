/*
 * Declares a closed set of serializable route types: argument-free ones are data objects, while
 * the data classes carry cashpoint and transaction ids or a start and end in milliseconds, so
 * kotlinx.serialization can encode their fields.
 */
package io.mbc.presentation.ui.main.home

import kotlinx.serialization.Serializable

sealed interface HomeRoute {
    @Serializable
    data object Main

    @Serializable
    data object Warning : HomeRoute

    @Serializable
    data object Cashout : HomeRoute

    @Serializable
    data object CashpointCreate : HomeRoute

    @Serializable
    data object RuleAccept : HomeRoute

    @Serializable
    data class RefillCashpoint(val cashpointId: Long) : HomeRoute

    @Serializable
    data class RefillPlayer(val cashpointId: Long) : HomeRoute

    @Serializable
    data class Tariff(val cashpointId: Long) : HomeRoute

    @Serializable
    data class Reward(
        val cashpointId: Long,
        val transactionId: Long
    ) : HomeRoute

    /**
     * The bounds are plain Long values, and nothing here checks that the start comes before the
     * end.
     */
    @Serializable
    data class Period(
        val dateStartMillis: Long,
        val dateEndMillis: Long
    ) : HomeRoute

}
