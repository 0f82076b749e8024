/*
 * Gson maps an authentication reply: an access token, a nullable refresh token, a franchisee ID,
 * and password-reset and two-factor flags.
 */
package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthGoogleResponse(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String?,
    @SerializedName("passwordResetRequired")
    val passwordResetRequired: Boolean,
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("is2faRequired")
    val is2faRequired: Boolean,
)
