package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName as b_2

import io.mbc.domain.entities.data.transaction.TransactionOperationData

/**
 * Dates are plain Strings, and page and size are unchecked Ints. This type enforces no format or
 * range.
 */
data class NwTransactionsRequest(
    @b_2(value = "dateStart") val dateStart: String,
    @b_2(value = "dateEnd") val dateEnd: String,
    @b_2(value = "searchString") val searchString: String,
    @b_2(value = "brandNames") val brandNames: List<String>,
    @b_2(value = "operations") val operations: List<TransactionOperationData>,
    @b_2(value = "page") val page: Int,
    @b_2(value = "size") val size: Int,
)
