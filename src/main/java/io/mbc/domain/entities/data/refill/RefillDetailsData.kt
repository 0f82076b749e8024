/*
 * Carries the deposit details for a refill, which Gson reads from snake_case JSON keys such as
 * exp_date and minimum_amount.
 */
package io.mbc.domain.entities.data.refill

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.ErrorParam

/**
 * Only the expiry date, minimum amount, rate and the two error fields are nullable.
 */
data class RefillDetailsData(
    @SerializedName("address")
    val address: String,
    @SerializedName("exp_date")
    val expireDate: io.mbc.core.utils.DateTime?,
    @SerializedName("minimum_amount")
    val minAmount: Float?,
    @SerializedName("rate")
    val exchangeRate: Float?,
    @SerializedName("qr_code")
    val qrCode: String,
    @SerializedName("error")
    val error: String?,
    @SerializedName("error_params")
    val errorParams: List<ErrorParam>?
)
