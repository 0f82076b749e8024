/*
 * Request body with the same date, brand and operation filters as NwTransactionsRequest, but with
 * no search text, page or size fields.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

import io.mbc.domain.entities.data.transaction.TransactionOperationData

data class NwTransactionsSummaryRequest(
    @SerializedName(value = "dateStart") val dateStart: String,
    @SerializedName(value = "dateEnd") val dateEnd: String,
    @SerializedName(value = "brandNames") val brandNames: List<String>,
    @SerializedName(value = "operations") val operations: List<TransactionOperationData>,
)
