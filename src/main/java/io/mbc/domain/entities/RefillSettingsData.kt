/*
 * Holds refill settings read by Gson. The JSON keys "min" and "max" map to the lower and upper
 * deposit bounds.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

public data class RefillSettingsData(
    @SerializedName("currency") val currency: String,
    @SerializedName("min") val minDepositAmount: Double,
    @SerializedName("max") val maxDepositAmount: Double,
    @SerializedName("cardNumber") val cardNumber: String
)
