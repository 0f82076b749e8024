/*
 * Events the delete screen sends: Data loads a cashout by id, and DeleteClicked triggers its
 * cancellation.
 */
package io.mbc.presentation.ui.main.cashout.delete

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashoutDeleteEvent : BaseEvent {
    data class Data(val cashoutId: Long) : CashoutDeleteEvent

    data object DeleteClicked : CashoutDeleteEvent
}
