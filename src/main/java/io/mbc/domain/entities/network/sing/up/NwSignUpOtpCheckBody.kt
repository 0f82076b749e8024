/*
 * Request body that pairs a numeric id with an integer code for a sign-up OTP check.
 */
package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName

data class NwSignUpOtpCheckBody(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: Int,
)
