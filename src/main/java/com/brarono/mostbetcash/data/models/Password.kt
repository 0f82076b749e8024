package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

/**
 * Data class with password.
 *
 * @property[password] String with password.
 */
data class Password(
    @Json(name = "password") val password: String
)
