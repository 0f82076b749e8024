/*
 * Request body sending one refresh token under the JSON key refreshToken.
 */
package io.mbc.domain.entities.network.token

import com.google.gson.annotations.SerializedName

data class NwTokenRefreshBody(
    @SerializedName("refreshToken")
    val refreshToken: String,
)
