/*
 * Inputs the locked-cashpoint screen sends to its view model: the cashpoint id, then user actions
 * and cancellation.
 */
package io.mbc.presentation.ui.cashpoint.locked

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashpointLockedEvent : BaseEvent {

    data class Data(val cashpointId: Long) : CashpointLockedEvent

    data object SupportClicked : CashpointLockedEvent

    data object CloseClicked : CashpointLockedEvent

    data object Canceled : CashpointLockedEvent
}
