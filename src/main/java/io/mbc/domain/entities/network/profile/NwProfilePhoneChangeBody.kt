/*
 * Gson request body wrapping an existing ProfilePhoneData under the JSON key phone.
 */
package io.mbc.domain.entities.network.profile

import com.google.gson.annotations.SerializedName

import io.mbc.domain.entities.data.profile.ProfilePhoneData

data class NwProfilePhoneChangeBody(
    @SerializedName("phone")
    val profilePhoneData: ProfilePhoneData
)
