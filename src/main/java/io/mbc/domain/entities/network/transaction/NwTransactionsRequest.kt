/*
 * Gson-serialized body for a paged and filtered transaction query. Dates travel as preformatted
 * strings, brands and operations are lists, and page and size pick the slice.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

import io.mbc.domain.entities.data.transaction.TransactionOperationData

data class NwTransactionsRequest(
    @SerializedName(value = "dateStart") val dateStart: String,
    @SerializedName(value = "dateEnd") val dateEnd: String,
    @SerializedName(value = "searchString") val searchString: String,
    @SerializedName(value = "brandNames") val brandNames: List<String>,
    @SerializedName(value = "operations") val operations: List<TransactionOperationData>,
    @SerializedName(value = "page") val page: Int,
    @SerializedName(value = "size") val size: Int,
)
