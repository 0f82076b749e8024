/*
 * Greenback refill methods, listed after a leading UNKNOWN entry.
 */
package ru.taltenia.domain.enums.greenback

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
