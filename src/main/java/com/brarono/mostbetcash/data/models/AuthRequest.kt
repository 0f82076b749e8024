/*
 * Login request body whose fields map to snake_case JSON keys.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class AuthRequest(
    @Json(name = "cashpoint_id")
    val cashpointId: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "username")
    val username: String
)
