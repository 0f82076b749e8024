/*
 * Moshi maps one page of rewards from JSON, with its limit, offset and overall total.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class RewardsHistoryResponse(
    @Json(name = "items")
    var items: List<Reward>,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "offset")
    val offset: Int,
    @Json(name = "total")
    val total: Int
)
