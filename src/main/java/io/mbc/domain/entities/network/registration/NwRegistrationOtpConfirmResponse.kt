/*
 * Response to the confirmation call: access and refresh tokens plus a franchisee id, all declared
 * non-null.
 */
package io.mbc.domain.entities.network.registration

import com.google.gson.annotations.SerializedName

data class NwRegistrationOtpConfirmResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
)
