/*
 * Request body holding the profile phone data, serialized under the JSON key "phone".
 */
package io.mbc.domain.entities.network.profile

import com.google.gson.annotations.SerializedName

import io.mbc.domain.entities.data.profile.ProfilePhoneData

data class NwProfilePhoneSetBody(@SerializedName("phone") val profilePhoneData: ProfilePhoneData)
