/*
 * Gson fills accessToken from the JSON key token, not accessToken.
 */
package ru.taltenia.domain.entities.network.token

import com.google.gson.annotations.SerializedName

data class NwTokenRefreshAccessResponse(
    @SerializedName("token") val accessToken: String
)
