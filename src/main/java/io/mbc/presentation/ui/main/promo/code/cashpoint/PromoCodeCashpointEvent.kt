/*
 * Closed set of BaseEvent inputs: Data delivers the promo code id, and the other events are back,
 * continue and cashpoint actions.
 */
package io.mbc.presentation.ui.main.promo.code.cashpoint

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface PromoCodeCashpointEvent : BaseEvent {

    data class Data(val promoCodeId: Long) : PromoCodeCashpointEvent

    data object BackClicked : PromoCodeCashpointEvent

    data object ContinueClicked : PromoCodeCashpointEvent

    data object Cashpoint : PromoCodeCashpointEvent

    data object CashpointSelectClicked : PromoCodeCashpointEvent

    /**
     * Carries the chosen cashpoint id, unlike CashpointSelectClicked, which has no payload.
     */
    data class CashpointSelected(val cashpointId: Long) : PromoCodeCashpointEvent
}
