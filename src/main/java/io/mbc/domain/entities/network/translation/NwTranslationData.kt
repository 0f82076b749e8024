/*
 * Gson-mapped translation record that pairs a key with its content text and an integer version.
 */
package io.mbc.domain.entities.network.translation

import com.google.gson.annotations.SerializedName

data class NwTranslationData(
    @SerializedName("key")
    val key: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("version")
    val version: Int
)
