/*
 * Declares serializable route values under one sealed interface: a graph route that carries a
 * cashpoint id, and three destinations that take no arguments.
 */
package io.mbc.presentation.ui.cashpoint

import kotlinx.serialization.Serializable

sealed interface CashpointLockedRoute {
    @Serializable
    data class Graph(val cashpointId: Long) : CashpointLockedRoute

    @Serializable
    data object Main : CashpointLockedRoute

    @Serializable
    data object Rule : CashpointLockedRoute

    @Serializable
    data object Support : CashpointLockedRoute
}
