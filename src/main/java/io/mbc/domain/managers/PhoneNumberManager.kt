/*
 * Parses phone strings into country, dial code and local part, and gives a mask per country;
 * getCountryCode can return null.
 */
package io.mbc.domain.managers

import io.mbc.domain.enums.country.CountryCode

interface PhoneNumberManager {
    fun getCountryCode(phone: String): CountryCode?

    fun getPhoneCode(countryCode: CountryCode): String

    fun getPhoneCode(phone: String): String

    fun getPhoneWithoutCode(phone: String): String

    fun getMask(countryCode: CountryCode): String
}
