/*
 * Gson maps the JSON keys access and refresh onto the two token properties.
 */
package ru.taltenia.domain.entities.network.token

import com.google.gson.annotations.SerializedName

data class NwTokenRefreshResponse(
    @SerializedName("access") val accessToken: String,
    @SerializedName("refresh") val refreshToken: String
)
