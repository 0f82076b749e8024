/*
 * Gson request body carrying a code and a password, both non-null strings.
 */
package io.mbc.domain.entities.network.tfa

import com.google.gson.annotations.SerializedName

data class NwTfaSecretDisableBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("password")
    val password: String,
)
