/*
 * Single event carrying a cashout amount and currency code, which the view model turns into screen
 * state.
 */
package io.mbc.presentation.ui.main.cashout.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface CashoutSuccessEvent : BaseEvent {
    data class Data(
        val amount: Double,
        val currencyCode: String
    ) : CashoutSuccessEvent
}
