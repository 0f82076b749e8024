/*
 * Carries the single "token" string that Gson reads from a verification response.
 */
package ru.taltenia.domain.entities.network.verification

import com.google.gson.annotations.SerializedName

data class NwVerificationTokenResponse(
    @SerializedName("token") val token: String,
)
