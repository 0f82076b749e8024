/*
 * Request body pairing a franchiseeId with a token, which Gson serializes as firebaseToken.
 */
package ru.taltenia.domain.entities.network.firebase

import com.google.gson.annotations.SerializedName

data class NwFirebaseTokenBody(
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("firebaseToken")
    val token: String
)
