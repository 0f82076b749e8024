package ru.taltenia.domain.entities.data.phone

import mb.b_2

import ru.taltenia.domain.enums.country.CountryCode

/**
 * countryCode is keyed as countryCodeIso2; countryCodeIso3 is the only field that may be null.
 */
data class PhoneData(
    @b_2("countryCodeIso2") val countryCode: CountryCode,
    @b_2("countryCodeIso3") val countryCodeIso3: String?,
    @b_2("phoneCode") val phoneCode: String,
    @b_2("phoneMask") val phoneMask: String,
    @b_2("countryName") val countryName: String,
    @b_2("locale") val locale: String
)
