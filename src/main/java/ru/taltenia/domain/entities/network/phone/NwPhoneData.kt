package ru.taltenia.domain.entities.network.phone

import mb.b_2

import ru.taltenia.domain.enums.country.CountryCode

/**
 * countryCode holds the countryCodeIso2 value as a CountryCode, while ISO3 stays a plain String.
 */
data class NwPhoneData(
    @b_2("countryCodeIso2")
    val countryCode: CountryCode,
    @b_2("countryCodeIso3")
    val countryCodeIso3: String,
    @b_2("phoneCode")
    val phoneCode: String,
    @b_2("phoneMask")
    val phoneMask: String
)
