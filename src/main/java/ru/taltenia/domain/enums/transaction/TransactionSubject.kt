/*
 * Six transaction subject values, UNKNOWN included, with no helper methods.
 */
package ru.taltenia.domain.enums.transaction

enum class TransactionSubject {
    UNKNOWN,
    CLIENT,
    BACKOFFICE,
    EXTERNAL,
    REWARD,
    SUPER_CASHPOINT
}
