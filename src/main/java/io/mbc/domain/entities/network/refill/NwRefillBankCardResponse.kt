/*
 * Gson maps each JSON key onto the matching field: min and max limits, currency and card number
 * for a bank card refill response.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName

data class NwRefillBankCardResponse(
    @field:SerializedName("min")
    val min: Double,
    @field:SerializedName("max")
    val max: Double,
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("cardNumber")
    val cardNumber: String,
)
