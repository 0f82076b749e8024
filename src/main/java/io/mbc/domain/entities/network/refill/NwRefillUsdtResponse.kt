/*
 * Gson-mapped USDT refill terms returned as one object: an exchange rate, a minimum amount, QR
 * code and address strings, and an expiry time.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

data class NwRefillUsdtResponse(
    @SerializedName("rate") val rate: Double,
    @SerializedName("minimumAmount") val minimumAmount: Double,
    @SerializedName("qrCode") val qrCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("expDate") val expDate: DateTime
)
