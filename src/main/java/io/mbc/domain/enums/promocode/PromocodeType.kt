/*
 * Promo code kinds: the same three as NwPromoCodeType, without UNKNOWN.
 */
package io.mbc.domain.enums.promocode

enum class PromocodeType {
    DEPOSIT,
    BONUS_DEPOSIT,
    TARIFF
}
