/*
 * Declares the single effect of cashpoint creation, reporting the new cashpoint's id and currency
 * code.
 */
package io.mbc.presentation.ui.cashpoint.create

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface CashpointCreateEffect : BaseEffect {
    data class CashpointCreated(
        val cashpointId: Long,
        val currencyCode: String
    ) : CashpointCreateEffect
}
