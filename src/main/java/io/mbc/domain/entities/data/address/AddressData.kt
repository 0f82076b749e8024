/*
 * Address fields read by Gson. The JSON key additionalAddressData maps to additionalData, the only
 * renamed property.
 */
package io.mbc.domain.entities.data.address

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String,
    @SerializedName("address") val address: String,
    @SerializedName("additionalAddressData") val additionalData: String
)
