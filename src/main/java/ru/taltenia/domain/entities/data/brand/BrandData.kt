/*
 * Holds a brand's id, name, cashout and deposit fees and enabled flag, parsed by Gson and
 * Serializable for java.io.
 */
package ru.taltenia.domain.entities.data.brand

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class BrandData(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("cashoutFee") val cashoutFee: Double,
    @SerializedName("depositFee") val depositFee: Double,
    @SerializedName("enable") val isEnabled: Boolean
) : Serializable
