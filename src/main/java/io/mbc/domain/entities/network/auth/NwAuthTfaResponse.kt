/*
 * Gson maps a token reply with the same keys as NwAuthResponse, but here the refresh token is
 * declared as a non-null String.
 */
package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthTfaResponse(
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String,
    @SerializedName("passwordResetRequired")
    val passwordResetRequired: Boolean,
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("is2faRequired")
    val is2faRequired: Boolean,
)
