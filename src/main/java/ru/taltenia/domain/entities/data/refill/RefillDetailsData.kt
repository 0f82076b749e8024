package ru.taltenia.domain.entities.data.refill

import mb.b_2

import ru.taltenia.domain.entities.ErrorParam

import java.util.Calendar

/**
 * Only address and qrCode are non-null; expiry, minimum amount, rate and error details may be
 * absent, so callers must handle null.
 */
data class RefillDetailsData(
    @b_2("address") val address: String,
    @b_2("exp_date") val expireDate: Calendar?,
    @b_2("minimum_amount") val minAmount: Float?,
    @b_2("rate") val exchangeRate: Double?,
    @b_2("qr_code") val qrCode: String,
    @b_2("error") val error: String?,
    @b_2("error_params") val errorParams: List<ErrorParam>?
)
