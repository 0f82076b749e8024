/*
 * Response holding a single secret string read from the JSON secret field.
 */
package io.mbc.domain.entities.network.tfa

import com.google.gson.annotations.SerializedName

data class NwTfaSecretResponse(
    @SerializedName("secret")
    val secret: String,
)
