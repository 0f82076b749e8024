/*
 * Gson-mapped access and refresh strings plus a numeric userId from a password-change response.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("access") val access: String,
    @SerializedName("refresh") val refresh: String,
    @SerializedName("userId") val userId: Long
)
