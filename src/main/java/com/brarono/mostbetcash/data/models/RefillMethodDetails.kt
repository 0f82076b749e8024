package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import java.util.Date

/**
 * Data class with details of refill method.
 *
 * @property[address] String with address for refill.
 * @property[expireDate] Expire date of order for refill.
 * @property[minAmount] Minimum amount to make refill.
 * @property[exchangeRate] Exchange rate of refill method.
 * @property[qrCode] String with QR code.
 * @property[error] Error message for case when details request is failed.
 * @property[errorParams] Arguments for detail error message.
 */
data class RefillMethodDetails(
    @Json(name = "address") val address: String,
    @Json(name = "exp_date") val expireDate: Date?,
    @Json(name = "minimum_amount") val minAmount: Float?,
    @Json(name = "rate") val exchangeRate: Float?,
    @Json(name = "qr_code") val qrCode: String,
    @Json(name = "error") val error: String?,
    @Json(name = "error_params") val errorParams: List<ErrorParam>?
)
