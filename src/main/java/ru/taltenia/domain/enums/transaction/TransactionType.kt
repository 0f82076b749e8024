/*
 * Transaction types CASHOUT and DEPOSIT plus UNKNOWN; isDeposit checks the DEPOSIT case.
 */
package ru.taltenia.domain.enums.transaction

enum class TransactionType {
    UNKNOWN, CASHOUT, DEPOSIT;

    fun isDeposit() = this == DEPOSIT
}
