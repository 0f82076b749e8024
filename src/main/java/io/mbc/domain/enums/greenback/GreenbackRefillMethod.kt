/*
 * Lists refill method identifiers, with UNKNOWN as a separate constant.
 */
package io.mbc.domain.enums.greenback

enum class GreenbackRefillMethod {
    UNKNOWN,
    ASTROPAY,
    HUMO,
    MAESTRO,
    VISA,
    MASTERCARD,
    UPI,
    PHONEPE,
    PAY_TM,
    GPAY
}
