/*
 * Gson maps a login reply: access token, nullable refresh token, franchisee ID, and flags for
 * password reset and two-factor checks.
 */
package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthResponse(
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
