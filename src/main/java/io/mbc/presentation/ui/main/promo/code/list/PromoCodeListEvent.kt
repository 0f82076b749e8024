/*
 * Sealed set of promo code list events, so a when over them can be exhaustive.
 */
package io.mbc.presentation.ui.main.promo.code.list

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PromoCodeListEvent : BaseEvent {
    data object PromoCodeList : PromoCodeListEvent
    data object Badge : PromoCodeListEvent
    data class PromoCodeTextChanged(val promocode: String) : PromoCodeListEvent
    /**
     * Carries the token string that a completed recaptcha yields.
     */
    data class RecaptchaCompleted(val recaptchaToken: String) : PromoCodeListEvent
    data object ApplyClicked : PromoCodeListEvent
}
