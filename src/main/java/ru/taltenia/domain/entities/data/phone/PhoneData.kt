/*
 * Describes one country's phone settings as read by Gson. The countryCodeIso2 key is mapped to the
 * CountryCode enum, and only the ISO3 code may be null.
 */
package ru.taltenia.domain.entities.data.phone

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.country.CountryCode

data class PhoneData(
    @SerializedName("countryCodeIso2") val countryCode: CountryCode,
    @SerializedName("countryCodeIso3") val countryCodeIso3: String?,
    @SerializedName("phoneCode") val phoneCode: String,
    @SerializedName("phoneMask") val phoneMask: String,
    @SerializedName("countryName") val countryName: String,
    @SerializedName("locale") val locale: String
)
