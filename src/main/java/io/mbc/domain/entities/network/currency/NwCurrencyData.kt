/*
 * Gson-mapped currency record that maps the JSON keys onto shorter Kotlin property names (for
 * example "currencyStringCode" to code); it implements Serializable, so instances can go through
 * Java serialization.
 */
package io.mbc.domain.entities.network.currency

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NwCurrencyData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("currencyName")
    val name: String,
    @SerializedName("currencyStringCode")
    val code: String,
    @SerializedName("currencyNumberCode")
    val numberCode: String,
    @SerializedName("minorUnit")
    val minorUnit: Int
): Serializable
