/*
 * Gson maps a JSON reply with agent refill payment details onto these properties, one key per
 * property.
 */
package io.mbc.domain.entities.network.agent

import com.google.gson.annotations.SerializedName

/**
 * Refill limits arrive as Doubles; the name, QR code link and additional info are nullable.
 */
data class NwAgentPaymentInfoResponse(
    @SerializedName("requisites")
    val requisites: String,
    @SerializedName("minRefillAmount")
    val minRefillAmount: Double,
    @SerializedName("maxRefillAmount")
    val maxRefillAmount: Double,
    @SerializedName("paymentSystem")
    val paymentSystem: String,
    @SerializedName("paymentSystemName")
    val paymentSystemName: String?,
    @SerializedName("paymentSystemLogoLink")
    val paymentSystemLogoLink: String,
    @SerializedName("qrCodeLink")
    val qrCodeLink: String?,
    @SerializedName("additionalInfo")
    val additionalInfo: String?,
)
