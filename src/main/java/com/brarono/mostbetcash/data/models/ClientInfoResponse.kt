package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json as SerializedName

/**
 * Every field is nullable, so a reply that lacks any of these keys still parses.
 */
data class ClientInfoResponse(
    @SerializedName(name = "name") val name: String?,
    @SerializedName(name = "success") val success: Boolean?,
    @SerializedName(name = "error") val error: String?
)
