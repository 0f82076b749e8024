/*
 * Holds refill details parsed from JSON, each property bound to its wire key by SerializedName.
 */
package ru.taltenia.domain.entities.data.refill

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.ErrorParam

import java.util.Calendar

data class RefillDetailsData(
    @SerializedName("address") val address: String,
    @SerializedName("exp_date") val expireDate: Calendar?,
    @SerializedName("minimum_amount") val minAmount: Float?,
    @SerializedName("rate") val exchangeRate: Double?,
    @SerializedName("qr_code") val qrCode: String,
    @SerializedName("error") val error: String?,
    @SerializedName("error_params") val errorParams: List<ErrorParam>?
)
