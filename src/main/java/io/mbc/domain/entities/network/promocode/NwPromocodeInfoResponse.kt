/*
 * Holds one promo code's details as read from JSON, each property filled from the field named in
 * its SerializedName annotation.
 */
package io.mbc.domain.entities.network.promocode

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.promocode.NwPromoCodeType

/**
 * Every value after type is nullable, so a field the JSON leaves out stays null.
 */
data class NwPromocodeInfoResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: NwPromoCodeType,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("maxAmount")
    val maxAmount: Double?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("depositFee")
    val depositFee: Double?,
    @SerializedName("cashoutFee")
    val cashoutFee: Double?,
    @SerializedName("lifetimeDays")
    val lifetimeDays: Int?
)
