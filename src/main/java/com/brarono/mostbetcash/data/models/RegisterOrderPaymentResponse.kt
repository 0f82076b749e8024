/*
 * Carries the optional error code, error parameters and uuid from a payment registration response,
 * all nullable so Moshi accepts a body that lacks any of them.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class RegisterOrderPaymentResponse(
    @Json(name = "error") val errorCode: String?,
    @Json(name = "error_params") val errorParams: List<ErrorParam>?,
    @Json(name = "uuid") val uuid: String?
)
