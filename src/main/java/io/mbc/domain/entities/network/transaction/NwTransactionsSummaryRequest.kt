package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName as b_2

import io.mbc.domain.entities.data.transaction.TransactionOperationData

/**
 * Same filter fields as NwTransactionsRequest, but without searchString, page and size.
 */
data class NwTransactionsSummaryRequest(
    @b_2(value = "dateStart") val dateStart: String,
    @b_2(value = "dateEnd") val dateEnd: String,
    @b_2(value = "brandNames") val brandNames: List<String>,
    @b_2(value = "operations") val operations: List<TransactionOperationData>,
)
