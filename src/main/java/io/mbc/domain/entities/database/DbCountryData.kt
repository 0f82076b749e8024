/*
 * Storage copy of a country record, filled field by field from a CountryData with no conversion.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.enums.country.CountryCode

data class DbCountryData(
    val id: Long,
    val name: String,
    val code: CountryCode,
    val codeIso3: String,
    val phoneCode: String,
    val locale: String,
    val currencyCode: String,
    val currencyName: String
) {
    /**
     * The code keeps its CountryCode enum type, while the currency is held as two plain strings,
     * code and name.
     */
    constructor(
        data: CountryData
    ) : this(
        id = data.id,
        name = data.name,
        code = data.code,
        codeIso3 = data.codeIso3,
        phoneCode = data.phoneCode,
        locale = data.locale,
        currencyCode = data.currencyCode,
        currencyName = data.currencyName
    )
}
