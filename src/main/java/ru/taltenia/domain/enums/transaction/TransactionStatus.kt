/*
 * Transaction lifecycle states, with shortcuts for the CANCELED and COMPLETED checks.
 */
package ru.taltenia.domain.enums.transaction

enum class TransactionStatus {
    UNKNOWN, CANCELED, PROCESSING, PENDING, COMPLETED;

    fun isCanceled() = this == CANCELED
    fun isCompleted() = this == COMPLETED

}
