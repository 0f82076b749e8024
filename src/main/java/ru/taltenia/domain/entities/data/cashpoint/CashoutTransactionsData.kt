package ru.taltenia.domain.entities.data.cashpoint

import mb.b_2

import ru.taltenia.domain.entities.data.CashoutTransactionData

/**
 * totalCount is a separate field from items, so nothing makes it equal items.size.
 */
data class CashoutTransactionsData(
	@b_2("items") val items: List<CashoutTransactionData>,
	@b_2("totalCount") val totalCount: Int
)
