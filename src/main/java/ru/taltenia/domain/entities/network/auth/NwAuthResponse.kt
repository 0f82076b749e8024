/*
 * Gson mapping of an authentication response, reading the tokens from the keys "access" and
 * "refresh".
 */
package ru.taltenia.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthResponse(
    @SerializedName("access") val accessToken: String,
    @SerializedName("refresh") val refreshToken: String
)
