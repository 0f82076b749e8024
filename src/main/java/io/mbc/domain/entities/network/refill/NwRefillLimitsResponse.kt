/*
 * Reads refill limits from JSON: one currency string for the whole response and a list of brands.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName

data class NwRefillLimitsResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("brands")
    val brands: List<Brand>
) {
    /**
     * Each brand carries its own min and max as plain doubles in that shared currency.
     */
    data class Brand(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("min")
        val min: Double,
        @SerializedName("max")
        val max: Double
    )
}
