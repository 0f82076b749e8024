/*
 * Defines the screen's only one-shot effect, Close, which carries no payload.
 */
package io.mbc.presentation.ui.main.promo.code.success

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface PromoCodeSuccessEffect : BaseEffect {

    data object Close : PromoCodeSuccessEffect

}
