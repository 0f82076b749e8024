package io.mbc.domain.entities.network.email

import com.google.gson.annotations.SerializedName as Json

/**
 * Both the new address and the locale are required and non-null.
 */
data class NwEmailRequestChangeBody(
    @Json("email") val email: String,
    @Json("locale") val locale: String,
)
