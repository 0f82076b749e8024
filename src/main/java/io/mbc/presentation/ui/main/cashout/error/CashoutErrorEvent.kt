/*
 * Declares the screen's only event, which carries the cashout id to store.
 */
package io.mbc.presentation.ui.main.cashout.error

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashoutErrorEvent : BaseEvent {

    data class Data(
        val cashoutId: Long
    ) : CashoutErrorEvent
}
