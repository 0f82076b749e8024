package io.mbc.domain.entities.network

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import io.mbc.domain.enums.ErrorCode

/**
 * Gson fills this error body; extra data may arrive under either key spelling, so each has its own
 * nullable field.
 */
data class NwErrorResponse(
    @SerializedName("code") val code: ErrorCode?,
    @SerializedName("message") val message: String?,
    @SerializedName("additionalData") val additionalData: JsonElement?,
    @SerializedName("additional_data") val additionalData2: JsonElement?
)
