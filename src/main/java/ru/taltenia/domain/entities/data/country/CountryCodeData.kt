package ru.taltenia.domain.entities.data.country

import mb.b_2

import ru.taltenia.domain.enums.country.CountryCode

/**
 * countryCode may be null, so callers must handle that before using the CountryCode value.
 */
data class CountryCodeData(

    @field:b_2("country")
    val countryCode: CountryCode?

)
