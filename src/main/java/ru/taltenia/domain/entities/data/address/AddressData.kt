/*
 * Holds a postal address parsed by Gson; the JSON key additionalAddressData fills the shorter
 * additionalData property.
 */
package ru.taltenia.domain.entities.data.address

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String,
    @SerializedName("address") val address: String,
    @SerializedName("additionalAddressData") val additionalData: String

)
