/*
 * Closed set of BaseEffect variants: go back, success carrying a promo code id, or a selected
 * cashpoint id.
 */
package io.mbc.presentation.ui.main.promo.code.cashpoint

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PromoCodeCashpointEffect : BaseEffect {

    data object Back : PromoCodeCashpointEffect

    data class Success(val promoCodeId: Long) : PromoCodeCashpointEffect

    data class CashpointSelect(val cashpointId: Long) : PromoCodeCashpointEffect
}
