package ru.taltenia.domain.entities.network.transaction

import mb.b_2

import ru.taltenia.domain.entities.data.transaction.TransactionData

/**
 * total comes from "totalCount", kept apart from the size of items.
 */
data class NwTransactionsResponse(
    @b_2("items") val items: List<TransactionData>,
    @b_2("totalCount") val total: Int
)
