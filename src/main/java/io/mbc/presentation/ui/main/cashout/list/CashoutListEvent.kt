/*
 * User actions and data requests the cashout list receives; events about a single cashout carry
 * its id, and text events carry the changed text.
 */
package io.mbc.presentation.ui.main.cashout.list

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashoutListEvent : BaseEvent {
    data object MenuOrBackClicked : CashoutListEvent

    data class SearchTextChanged(val text: String) : CashoutListEvent
    data class ClientIdClicked(val text: String) : CashoutListEvent

    data class CodeTextChanged(val cashoutId: Long, val text: String) : CashoutListEvent

    data class TimerFinished(val cashoutId: Long) : CashoutListEvent
    /**
     * Carries amount and currency with the id, the same pair that CashoutSuccess holds.
     */
    data class ConfirmClicked(val cashoutId: Long, val amount: Double, val currencyCode: String) : CashoutListEvent
    data class DeleteClicked(val cashoutId: Long) : CashoutListEvent

    data class Data(val isMenuAvailable: Boolean) : CashoutListEvent

    data object CashoutList : CashoutListEvent
    data object CashoutUpdateFilter : CashoutListEvent
}
