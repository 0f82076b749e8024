/*
 * Request body that sends the one-time code confirming an email change.
 */
package io.mbc.domain.entities.network.email

import com.google.gson.annotations.SerializedName

data class NwEmailConfirmChangeBody(
    @SerializedName("otp") val otp: String,
)
