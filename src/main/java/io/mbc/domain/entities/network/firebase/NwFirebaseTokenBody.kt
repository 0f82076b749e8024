/*
 * Gson-mapped request body that pairs a Firebase token with a franchisee id.
 */
package io.mbc.domain.entities.network.firebase

import com.google.gson.annotations.SerializedName

data class NwFirebaseTokenBody(
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("firebaseToken")
    val token: String
)
