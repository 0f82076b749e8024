/*
 * Gson request body pairing an email with an otp string, both declared non-null.
 */
package io.mbc.domain.entities.network.password

import com.google.gson.annotations.SerializedName

data class NwPasswordRecoveryConfirmBody(
    @SerializedName("email") val email: String,
    @SerializedName("otp") val otp: String
)
