package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

/**
 * Property email is sent under the key "username", not "email".
 */
data class NwAuthBody(
    @SerializedName("username")
    val email: String,
    @SerializedName("password")
    val password: String,
)
