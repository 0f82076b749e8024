/*
 * Defines the serializable destinations of the player refill flow; each case carries whatever its
 * screen needs, such as a cashpoint or transaction id, a failure mode or a sort type.
 */
package io.mbc.presentation.ui.main.refill.player

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over routes must cover every case.
 */
sealed interface RefillPlayerRoute {

    @Serializable data object CashpointCreateGraph : RefillPlayerRoute
    @Serializable data class CashpointPicker(val cashpointId: Long) : RefillPlayerRoute
    @Serializable data object Confirmed : RefillPlayerRoute
    @Serializable object Form : RefillPlayerRoute
    @Serializable data object Canceled : RefillPlayerRoute
    @Serializable data class Failed(val refillPlayerFailedMode: RefillPlayerFailedMode) : RefillPlayerRoute
    /**
     * Cancel and Confirm carry the transaction they act on, while Canceled and Confirmed carry
     * nothing.
     */
    @Serializable data class Cancel(val transactionId: Long) : RefillPlayerRoute
    @Serializable data class Confirm(val transactionId: Long) : RefillPlayerRoute
    @Serializable data class SortPicker(val sortType: RefillPlayerSortType) : RefillPlayerRoute
}
