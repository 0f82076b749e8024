/*
 * Payment types a transaction can carry, from C2C and USDT to GREENBACK_CUSTOM.
 */
package ru.taltenia.domain.enums.transaction

enum class TransactionPaymentType {
    UNKNOWN,
    C2C,
    USDT,
    GREENBACK_CUSTOM
}
