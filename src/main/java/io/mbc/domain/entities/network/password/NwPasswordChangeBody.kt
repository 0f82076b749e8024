/*
 * Gson request body that serializes the new password under key password.
 */
package io.mbc.domain.entities.network.password

import com.google.gson.annotations.SerializedName

data class NwPasswordChangeBody(
    @SerializedName("password") val password: String
)
