/*
 * Request body for a transaction summary: a period given as start and end strings, plus the brand
 * names and operations to include. Gson writes each field under its listed key.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.transaction.TransactionOperationData

data class NwTransactionSummaryBody(
    @SerializedName("dateStart")
    val dateStart: String,
    @SerializedName("dateEnd")
    val dateEnd: String,
    @SerializedName("brandNames")
    val brandNames: List<String>,
    @SerializedName("operations")
    val operations: List<TransactionOperationData>
)
