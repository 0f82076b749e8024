/*
 * Lists the created-cashpoint screen's events: the continue and dismiss clicks, and Data carrying
 * the new cashpoint's id and currency code.
 */
package io.mbc.presentation.ui.cashpoint.created

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashpointCreatedEvent: BaseEvent {
    data object ContinueClicked: CashpointCreatedEvent
    data object Dismiss: CashpointCreatedEvent
    data class Data(
        val cashpointId: Long,
        val currencyCode: String
    ): CashpointCreatedEvent
}
