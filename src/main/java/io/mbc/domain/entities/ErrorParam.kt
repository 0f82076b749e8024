/*
 * Gson maps the JSON fields key and value onto this pair.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class ErrorParam(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
