/*
 * Describes a country in the JSON shape that Gson reads, with field-level SerializedName keys.
 */
package io.mbc.domain.entities.data.country

import com.google.gson.annotations.SerializedName

import io.mbc.domain.enums.country.CountryCode

/**
 * The ISO-2 code, ISO-3 code and phone code are the only nullable fields; some keys differ from
 * the property names, such as countryCodeISO2 and currencyUsage.
 */
data class CountryDataOld(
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
