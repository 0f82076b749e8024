/*
 * Screen input: Data supplies the deleted cashout's amount and currency code.
 */
package io.mbc.presentation.ui.main.cashout.deleted

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashoutDeletedEvent : BaseEvent {

    data class Data(val amount: Double, val currencyCode: String) : CashoutDeletedEvent
}
