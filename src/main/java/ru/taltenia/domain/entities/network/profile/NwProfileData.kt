/*
 * Profile data that Gson maps from JSON: name and email are non-null, phone and every address
 * field are nullable, and countryCode is read from the key country.
 */
package ru.taltenia.domain.entities.network.profile

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.data.profile.ProfilePhoneData

data class NwProfileData(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: ProfilePhoneData?,
    @SerializedName("country")
    val countryCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("additionalAddressData")
    val additionalAddressData: String?
)
