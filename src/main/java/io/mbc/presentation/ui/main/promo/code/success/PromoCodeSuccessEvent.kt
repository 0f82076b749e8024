/*
 * Carries the promo code id that the view model uses to load this screen's data.
 */
package io.mbc.presentation.ui.main.promo.code.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PromoCodeSuccessEvent : BaseEvent {

    data class Data(
        val promoCodeId: Long,
    ) : PromoCodeSuccessEvent

}
