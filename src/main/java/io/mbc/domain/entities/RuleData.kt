/*
 * Gson-mapped single rule with a position, a header and body text.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class RuleData(
    @SerializedName("position")
    val position: Int,
    @SerializedName("header")
    val header: String,
    @SerializedName("text")
    val text: String
)
