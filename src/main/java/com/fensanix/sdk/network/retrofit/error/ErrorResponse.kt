package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so both keys must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "ok")
    val isOk: Boolean,
    @Json(name = "violation_list")
    val violationList: Map<String, String>
)
