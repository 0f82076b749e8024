/*
 * Sealed set of events the refill agent form handles: setup ids, text edits to amount and
 * transaction id, picking or removing a file by Uri, and button clicks.
 */
package io.mbc.presentation.ui.refill.agent.form

import android.net.Uri
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillAgentEvent: BaseEvent {
    data class Data(val cashpointId: Long, val requisiteId: Long): RefillAgentEvent
    /**
     * Amount arrives as unparsed text, exactly as typed.
     */
    data class AmountTextChanged(val amount: String): RefillAgentEvent
    data class TransactionIdTextChanged(val transactionId: String): RefillAgentEvent
    data object ConfirmClicked: RefillAgentEvent
    data object Submit: RefillAgentEvent
    data class FileSelected(val uri: Uri): RefillAgentEvent
    data object FileDeleteClicked: RefillAgentEvent
    data object RequisitesCopyClicked: RefillAgentEvent
    data object BackClicked: RefillAgentEvent
}
