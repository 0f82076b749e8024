/*
 * Pairs a franchisee id with a Firebase token for Moshi serialization.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class FirebaseTokenInfo(
    @Json(name = "franchiseeId") val franchiseeId: Long,
    @Json(name = "firebaseToken") val firebaseToken: String
)
