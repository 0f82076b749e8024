/*
 * Describes one country as Gson reads it from JSON, with each property filled from the key in its
 * annotation rather than from its own name.
 */
package io.mbc.domain.entities.data.country

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.country.CountryCode

/**
 * The ISO2 code is parsed straight into CountryCode, while the ISO3 code stays a plain string.
 */
data class NwCountryData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("country")
        val name: String,
        @SerializedName("countryCodeIso2")
        val code: CountryCode,
        @SerializedName("countryCodeIso3")
        val codeIso3: String,
        @SerializedName("phoneCode")
        val phoneCode: String,
        @SerializedName("defaultLocale")
        val locale: String,
        @SerializedName("defaultCurrencyName")
        val currencyName: String,
        @SerializedName("defaultCurrencyCode")
        val currencyCode: String
)
