/*
 * Declares the picker's inputs: Data loads the list with a starting selection, and
 * CashpointSelected changes the selection.
 */
package io.mbc.presentation.ui.cashpoint.picker

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashpointPickerEvent : BaseEvent {

    data class Data(
        val selectedCashpointId: Long,
    ) : CashpointPickerEvent

    data class CashpointSelected(

        val cashpointId: Long,
    ) : CashpointPickerEvent
}
