/*
 * Gson-mapped description of a language, with flags for internal and brand player locale use plus
 * optional default country and text direction enums.
 */
package io.mbc.domain.entities.network.language

import com.google.gson.annotations.SerializedName

import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.enums.language.LanguageDirection

/**
 * The JSON key name fills code, and defaultCountryCodeIso2 fills countryCode; both enum fields are
 * nullable.
 */
data class NwLanguageData(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val code: String,

    @SerializedName("isMbcInternalLocale")
    val isMbcInternalLocale: Boolean,

    @SerializedName("isBrandPlayerLocale")
    val isBrandPlayerLocale: Boolean,

    @SerializedName("defaultCountryCodeIso2")
    val countryCode: CountryCode?,

    @SerializedName("textDirection")
    val textDirection: LanguageDirection?
)
