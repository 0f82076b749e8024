/*
 * One-shot effect emitted after a cashout is deleted, carrying its amount and currency code.
 */
package io.mbc.presentation.ui.main.cashout.delete

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface CashoutDeleteEffect : BaseEffect {

    data class Success(val amount: Double, val currencyCode: String) : CashoutDeleteEffect
}
