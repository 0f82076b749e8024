/*
 * Lists error cases as plain constants with no fields or methods; UNKNOWN is declared first, so
 * its ordinal is zero.
 */
package ru.taltenia.domain.enums

enum class ErrorCode {
    UNKNOWN,

    UNAUTHORIZED,
    ENTITY_NOT_FOUND,

    RESET_PASSWORD_FROZEN,
    USER_LOCKED,
    CASHPOINT_LOCKED,

    MIN_LIMIT_NOT_REACHED,
    MAX_LIMIT_EXCEEDED,
    NOT_ENOUGH_BALANCE,

    USER_NOT_FOUND,

    WRONG_CURRENCY,
    FRANCHISEE_VERIFICATION_RED_FINAL,

    WRONG_CODE,
}
