/*
 * Sealed set of promo code list effects: Cashpoint carrying a promocode id, or Recaptcha.
 */
package io.mbc.presentation.ui.main.promo.code.list

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PromoCodeListEffect : BaseEffect {
    data class Cashpoint(val promocodeId: Long) : PromoCodeListEffect
    data object Recaptcha : PromoCodeListEffect
}
