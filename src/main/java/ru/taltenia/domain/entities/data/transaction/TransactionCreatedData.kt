package ru.taltenia.domain.entities.data.transaction

import mb.b_2

/**
 * transactionId is a non-null Long, unlike the nullable Int id on cancellation.
 */
data class TransactionCreatedData(
    @field:b_2("transactionId")
    val transactionId: Long
)
