package ru.taltenia.domain.entities.network.transaction

import mb.b_2

/**
 * transactionId is an Int, keyed in snake_case as "transaction_id".
 */
data class NwTransactionCancelBody(
    @b_2("transaction_id") val transactionId: Int
)
