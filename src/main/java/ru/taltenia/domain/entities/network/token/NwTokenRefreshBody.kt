package ru.taltenia.domain.entities.network.token

import com.google.gson.annotations.SerializedName

/**
 * Carries the refresh token alone, keyed "refreshToken" in SerializedName.
 */
data class NwTokenRefreshBody(
    @SerializedName("refreshToken") val refreshToken: String
)
