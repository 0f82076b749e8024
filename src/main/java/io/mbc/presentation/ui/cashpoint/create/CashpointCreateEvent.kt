/*
 * Declares the closed set of events the cashpoint creation screen can send; only SearchTextChanged
 * and CurrencySelected carry data, and every other event is a plain signal.
 */
package io.mbc.presentation.ui.cashpoint.create

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashpointCreateEvent : BaseEvent {
    data object CurrencyList : CashpointCreateEvent
    data class SearchTextChanged(val text: String) : CashpointCreateEvent
    data class CurrencySelected(val currencyCode: String) : CashpointCreateEvent
    data object CreateClicked : CashpointCreateEvent
    data object CancelClicked : CashpointCreateEvent
    data object Dismiss : CashpointCreateEvent
    data object Submit : CashpointCreateEvent
}
