/*
 * Moshi maps a paged transaction-history query, bounded by an end date and an optional start date.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import java.util.Date

data class TransactionHistoryRequest(
    @Json(name = "date_end")
    val dateEnd: Date = Date(System.currentTimeMillis()),
    @Json(name = "date_start")
    val dateStart: Date?,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "offset")
    val offset: Int
)
