package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName as Json

/**
 * The code is an Int here, unlike the String otp in NwEmailConfirmChangeBody.
 */
data class NwSignUpOtpCheckBody(
    @Json("id") val id: Long,
    @Json("code") val code: Int,
)
