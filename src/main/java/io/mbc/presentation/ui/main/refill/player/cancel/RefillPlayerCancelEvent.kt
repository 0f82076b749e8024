/*
 * Inputs to the cancel flow: Data supplies the transaction id, and CancelClicked requests
 * cancelling.
 */
package io.mbc.presentation.ui.main.refill.player.cancel

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillPlayerCancelEvent : BaseEvent {
    data class Data(val transactionId: Long) : RefillPlayerCancelEvent
    data object CancelClicked : RefillPlayerCancelEvent
}
