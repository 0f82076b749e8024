/*
 * Holds per-country phone formatting data, either built from a database record or given directly,
 * and derives an input mask whose prefix length follows the digits of the phone code.
 */
package io.mbc.domain.entities.data.phone

import io.mbc.domain.entities.database.DbPhoneData
import io.mbc.domain.enums.country.CountryCode

data class PhoneData(
    val countryCode: CountryCode,
    val countryCodeIso3: String?,
    val phoneCode: String,
    val phoneMask: String,
    val countryName: String,
    val language: String
) {
    constructor(dbPhoneData: DbPhoneData) : this(
        countryCode = dbPhoneData.countryCode,
        countryCodeIso3 = dbPhoneData.countryCodeIso3,
        phoneCode = dbPhoneData.phoneCode,
        phoneMask = dbPhoneData.phoneMask,
        countryName = dbPhoneData.countryName,
        language = dbPhoneData.language
    )

    /** Prefixes the mask with "+[...]", one "0" per digit of the phone code. */
    fun buildFullMask(): String {
        // For phoneCode "+44" the two digits give "+[00] " followed by phoneMask, and non-digit
        // characters add nothing to the prefix.
        return "+[" + phoneCode.filter { it.isDigit() }.map { "0" }.joinToString("") + "] " + phoneMask
    }
}
