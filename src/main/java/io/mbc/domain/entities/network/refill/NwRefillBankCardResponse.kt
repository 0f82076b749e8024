package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property is filled from the JSON key named in its annotation.
 */
data class NwRefillBankCardResponse(
    @field:JsonKey("min")
    val min: Double,
    @field:JsonKey("max")
    val max: Double,
    @field:JsonKey("currency")
    val currency: String,
    @field:JsonKey("cardNumber")
    val cardNumber: String,
)
