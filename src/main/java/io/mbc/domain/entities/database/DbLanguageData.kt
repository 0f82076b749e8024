/*
 * Storage copy of a language entry, taken field by field from LanguageData.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.enums.language.LanguageDirection

/**
 * countryCode and direction are nullable, so a language can be stored without a country or text
 * direction; both locale flags are copied as given.
 */
data class DbLanguageData(
    val id: Long,
    val code: String,
    val isMbcInternalLocale: Boolean,
    val isBrandPlayerLocale: Boolean,
    val countryCode: CountryCode?,
    val direction: LanguageDirection?,
) {
    constructor(
        languageData: LanguageData,
    ) : this(
        id = languageData.id,
        code = languageData.code,
        isMbcInternalLocale = languageData.isMbcInternalLocale,
        isBrandPlayerLocale = languageData.isBrandPlayerLocale,
        countryCode = languageData.countryCode,
        direction = languageData.direction,
    )
}
