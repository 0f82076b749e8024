/*
 * Gson-mapped pair of a phone code and number, under JSON keys "code" and "number".
 */
package io.mbc.domain.entities.data.profile

import com.google.gson.annotations.SerializedName

data class ProfilePhoneData(
    @SerializedName("code")
    val code: String,
    @SerializedName("number")
    val number: String
)
