/*
 * Holds one email string that Gson writes and reads under the key email.
 */
package io.mbc.domain.entities.network.password

import com.google.gson.annotations.SerializedName

data class NwPasswordRecoveryBody(
    @SerializedName("email") val email: String
)
