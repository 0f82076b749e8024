package io.mbc.domain.entities.network.email

import com.google.gson.annotations.SerializedName as Json

/**
 * The OTP is a String, so any leading zeros are kept.
 */
data class NwEmailConfirmChangeBody(
    @Json("otp") val otp: String,
)
