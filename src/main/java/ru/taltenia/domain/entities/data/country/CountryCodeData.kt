/*
 * Holds one nullable country code, read by Gson from the JSON key "country".
 */
package ru.taltenia.domain.entities.data.country

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.country.CountryCode

data class CountryCodeData(

    @field:SerializedName("country")
    val countryCode: CountryCode?

)
