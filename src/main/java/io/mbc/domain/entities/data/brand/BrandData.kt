/*
 * Describes a brand with its cashout and deposit fees; Gson reads it from JSON under the annotated
 * keys, and it can be passed as Serializable.
 */
package io.mbc.domain.entities.data.brand

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "enable" fills isEnabled.
 */
data class BrandData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("cashoutFee")
        val cashoutFee: Double,
        @SerializedName("depositFee")
        val depositFee: Double,
        @SerializedName("enable")
        val isEnabled: Boolean
) : Serializable
