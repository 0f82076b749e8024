/*
 * Phone data read from JSON: Gson maps countryCodeIso2 into CountryCode, while countryCodeIso3,
 * phoneCode and phoneMask stay plain strings.
 */
package ru.taltenia.domain.entities.network.phone

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.country.CountryCode

data class NwPhoneData(
    @SerializedName("countryCodeIso2")
    val countryCode: CountryCode,
    @SerializedName("countryCodeIso3")
    val countryCodeIso3: String,
    @SerializedName("phoneCode")
    val phoneCode: String,
    @SerializedName("phoneMask")
    val phoneMask: String
)
