/*
 * Maps one country record from JSON through Gson, with each property taking its value from the key
 * named in its @SerializedName annotation rather than from the property name.
 */
package ru.taltenia.domain.entities.data.country

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.country.CountryCode

/**
 * Note the renamed keys: countryCode reads "countryCodeISO2" and isCurrencyUsage reads
 * "currencyUsage"; only the ISO2, ISO3 and phone codes are declared nullable.
 */
data class CountryData(

    @field:SerializedName("country")
    val country: String,

    @field:SerializedName("countryCodeISO2")
    val countryCode: CountryCode?,

    @field:SerializedName("countryCodeISO3")
    val countryCodeIso3: String?,

    @field:SerializedName("locale")
    val locale: String,

    @field:SerializedName("phoneCode")
    val phoneCode: String?,

    @field:SerializedName("currencyName")
    val currencyName: String,

    @field:SerializedName("currencyCode")
    val currencyCode: String,

    @field:SerializedName("currencyUsage")
    val isCurrencyUsage: Boolean,

    @field:SerializedName("minorUnit")
    val minorUnit: String

)
