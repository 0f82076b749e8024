/*
 * Holds one page of cashout transactions together with a count, which Gson reads from the JSON
 * keys items and totalCount.
 */
package ru.taltenia.domain.entities.data.cashpoint

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.data.CashoutTransactionData

data class CashoutTransactionsData(
	@SerializedName("items") val items: List<CashoutTransactionData>,
	@SerializedName("totalCount") val totalCount: Int
)
