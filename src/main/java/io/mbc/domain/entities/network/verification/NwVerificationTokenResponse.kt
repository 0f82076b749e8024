/*
 * Holds one token string that Gson maps to the JSON key token.
 */
package io.mbc.domain.entities.network.verification

import com.google.gson.annotations.SerializedName

data class NwVerificationTokenResponse(
    @SerializedName("token")
    val token: String,
)
