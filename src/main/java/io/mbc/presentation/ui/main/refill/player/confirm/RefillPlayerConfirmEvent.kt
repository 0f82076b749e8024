/*
 * Inputs to the confirm screen: Data loads a refill by transaction id, and ConfirmClicked submits
 * it.
 */
package io.mbc.presentation.ui.main.refill.player.confirm

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerConfirmEvent : BaseEvent {
    data class Data(val transactionId: Long) : RefillPlayerConfirmEvent
    data object ConfirmClicked : RefillPlayerConfirmEvent
}
