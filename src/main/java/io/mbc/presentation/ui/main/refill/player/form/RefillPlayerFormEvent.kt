/*
 * Defines the closed set of events the refill player form can emit, each also a BaseEvent; actions
 * that carry input are data classes and payload-free ones are data objects, so a handler can match
 * them exhaustively with when.
 */
package io.mbc.presentation.ui.main.refill.player.form

import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerFormEvent : BaseEvent {
    /**
     * cashpointId is nullable, so this event may arrive without a cashpoint, unlike Limits, which
     * always carries one.
     */
    data class Data(val isMenuAvailable: Boolean, val cashpointId: Long?) : RefillPlayerFormEvent

    data class PlayerIdTextChanged(val text: String) : RefillPlayerFormEvent

    data class AmountTextChanged(val text: String) : RefillPlayerFormEvent

    data object AddCashpointClicked : RefillPlayerFormEvent

    data object AddRequestClicked : RefillPlayerFormEvent

    data class Limits(val cashpointId: Long) : RefillPlayerFormEvent

    data class SearchTextChanged(val text: String) : RefillPlayerFormEvent

    data object CashpointSelectClicked : RefillPlayerFormEvent

    data class ReceivedClicked(val transactionId: Long) : RefillPlayerFormEvent

    data class CancelClicked(val transactionId: Long) : RefillPlayerFormEvent

    data class SortChanged(val refillPlayerSortType: RefillPlayerSortType) : RefillPlayerFormEvent

    /**
     * A single Boolean separates the waiting tab from the other tab.
     */
    data class TabSelected(val isWaitingTab: Boolean) : RefillPlayerFormEvent

    data object SortClicked : RefillPlayerFormEvent

    data object Paging : RefillPlayerFormEvent

    data object PagingFilterUpdate : RefillPlayerFormEvent
}
