/*
 * One-off outcomes sent from the cashout list, each carrying the cashout id it concerns, or the
 * amount and currency for a success.
 */
package io.mbc.presentation.ui.main.cashout.list

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface CashoutListEffect : BaseEffect {
    data object MenuOrBack : CashoutListEffect

    data class CashoutSuccess(val amount: Double, val currencyCode: String) : CashoutListEffect
    data class CashoutError(val cashoutId: Long) : CashoutListEffect
    data class CashoutDelete(val cashoutId: Long) : CashoutListEffect
}
