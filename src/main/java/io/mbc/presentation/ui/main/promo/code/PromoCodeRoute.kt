/*
 * Serializable destinations for the promo code flow; some of them carry a Long id.
 */
package io.mbc.presentation.ui.main.promo.code

import kotlinx.serialization.Serializable

sealed interface PromoCodeRoute {

    @Serializable
    data class Cashpoint(val promoCodeId: Long) : PromoCodeRoute

    @Serializable
    data object List : PromoCodeRoute

    /**
     * Keyed by a cashpoint id, while Cashpoint and Success take a promo code id.
     */
    @Serializable
    data class Picker(val cashpointId: Long) : PromoCodeRoute

    @Serializable
    data object Recaptcha : PromoCodeRoute

    @Serializable
    data class Success(val promoCodeId: Long) : PromoCodeRoute
}
