/*
 * Gson target for one page of transactions; the total property is read from the JSON key
 * "totalCount".
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

import io.mbc.domain.entities.data.transaction.Transaction

data class NwTransactionsResponse(
    @SerializedName(value = "items") val items: List<Transaction>,
    @SerializedName(value = "totalCount") val total: Int,
)
