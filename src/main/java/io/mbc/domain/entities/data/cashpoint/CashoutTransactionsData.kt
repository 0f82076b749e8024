/*
 * Pairs a list of cashout transactions with totalCount, which is read from JSON rather than
 * computed from items.
 */
package io.mbc.domain.entities.data.cashpoint

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.CashoutTransactionData

data class CashoutTransactionsData(
    @SerializedName("items") val items: List<CashoutTransactionData>,
    @SerializedName("totalCount") val totalCount: Int
)
