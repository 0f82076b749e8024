/*
 * Gson reads a list of TransactionData under items and a count under totalCount, which is stored
 * as total.
 */
package ru.taltenia.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.data.transaction.TransactionData

data class NwTransactionsResponse(
    @SerializedName("items") val items: List<TransactionData>,
    @SerializedName("totalCount") val total: Int
)
