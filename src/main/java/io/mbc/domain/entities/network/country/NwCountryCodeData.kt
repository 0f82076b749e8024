/*
 * Gson-mapped wrapper for the "country" JSON field; the code is nullable, so a missing field
 * leaves it null.
 */
package io.mbc.domain.entities.network.country

import com.google.gson.annotations.SerializedName

import io.mbc.domain.enums.country.CountryCode

class NwCountryCodeData(
    @SerializedName("country")
    val countryCode: CountryCode?
)
