package io.mbc.domain.entities.data.refill

import com.google.gson.annotations.SerializedName as b_2
import io.mbc.domain.entities.ErrorParam

/**
 * Only address and qrCode are non-null; expiry, minimum amount, rate, error and error params may
 * be null.
 */
data class RefillDetailsData(
    @b_2("address")
    val address: String,
    @b_2("exp_date")
    val expireDate: io.mbc.core.utils.DateTime?,
    @b_2("minimum_amount")
    val minAmount: Float?,
    @b_2("rate")
    val exchangeRate: Float?,
    @b_2("qr_code")
    val qrCode: String,
    @b_2("error")
    val error: String?,
    @b_2("error_params")
    val errorParams: List<ErrorParam>?
)
