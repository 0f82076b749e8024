/*
 * Moshi maps one page of client transactions from JSON, together with its limit, offset and total
 * count.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class TransactionsHistoryResponse(
    @Json(name = "items")
    val items: List<ClientTransactionResponse>,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "offset")
    val offset: Int,
    @Json(name = "total")
    val total: Int
)
