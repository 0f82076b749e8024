/*
 * Request body asking to change the email to a new address, with a locale.
 */
package io.mbc.domain.entities.network.email

import com.google.gson.annotations.SerializedName

data class NwEmailRequestChangeBody(
    @SerializedName("email") val email: String,
    @SerializedName("locale") val locale: String,
)
