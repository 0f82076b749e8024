/*
 * Request body for paging reward history by limit and offset.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class RewardHistoryRequest(
    @Json(name = "limit") val limit: Int,
    @Json(name = "offset") val offset: Int
)
