/*
 * Gson reply to a password change: access and refresh strings plus a Long user id.
 */
package io.mbc.domain.entities.network.password

import com.google.gson.annotations.SerializedName

data class NwPasswordChangeResponse(
    @SerializedName("access") val access: String,
    @SerializedName("refresh") val refresh: String,
    @SerializedName("userId") val userId: Long
)
