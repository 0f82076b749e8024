package ru.taltenia.domain.entities.data.country

import mb.b_2

import ru.taltenia.domain.enums.country.CountryCode

/**
 * minorUnit is a String here but an Int in CurrencyData, so moving between the two needs a parse
 * step. Only countryCode, countryCodeIso3 and phoneCode may be null.
 */
data class CountryData(

    @field:b_2("country")
    val country: String,

    @field:b_2("countryCodeISO2")
    val countryCode: CountryCode?,

    @field:b_2("countryCodeISO3")
    val countryCodeIso3: String?,

    @field:b_2("locale")
    val locale: String,

    @field:b_2("phoneCode")
    val phoneCode: String?,

    @field:b_2("currencyName")
    val currencyName: String,

    @field:b_2("currencyCode")
    val currencyCode: String,

    @field:b_2("currencyUsage")
    val isCurrencyUsage: Boolean,

    @field:b_2("minorUnit")
    val minorUnit: String

)
