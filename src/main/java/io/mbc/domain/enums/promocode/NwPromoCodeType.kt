/*
 * Promo code kinds, with UNKNOWN flagged separately through isUnknown.
 */
package io.mbc.domain.enums.promocode

enum class NwPromoCodeType {
    UNKNOWN,
    DEPOSIT,
    BONUS_DEPOSIT,
    TARIFF;

    val isUnknown: Boolean
        get() = this == UNKNOWN
}
