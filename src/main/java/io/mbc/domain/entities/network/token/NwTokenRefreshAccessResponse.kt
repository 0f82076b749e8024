/*
 * Response whose JSON token field maps to the Kotlin property accessToken.
 */
package io.mbc.domain.entities.network.token

import com.google.gson.annotations.SerializedName

data class NwTokenRefreshAccessResponse(
    @SerializedName("token")
    val accessToken: String,
)
