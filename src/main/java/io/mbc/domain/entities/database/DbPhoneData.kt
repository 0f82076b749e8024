/*
 * Storage copy of per-country phone dialing data, copied one to one from PhoneData.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.enums.country.CountryCode

data class DbPhoneData(
    val countryCode: CountryCode,
    val countryCodeIso3: String?,
    val phoneCode: String,
    val phoneMask: String,
    val countryName: String,
    val language: String
) {
    /**
     * Only countryCodeIso3 may be null; the phone code, mask, country name and language are
     * strings copied without checks.
     */
    constructor(
        phoneData: PhoneData
    ) : this(
        countryCode = phoneData.countryCode,
        countryCodeIso3 = phoneData.countryCodeIso3,
        phoneCode = phoneData.phoneCode,
        phoneMask = phoneData.phoneMask,
        countryName = phoneData.countryName,
        language = phoneData.language,
    )
}
