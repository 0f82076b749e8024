/*
 * Turns country records from the network or the database into one Serializable domain type,
 * copying all eight fields one-to-one from either source.
 */
package io.mbc.domain.entities.data.country

import io.mbc.domain.entities.database.DbCountryData
import io.mbc.domain.enums.country.CountryCode

import java.io.Serializable

/**
 * Adding a field here means updating both secondary constructors, since each passes every argument
 * by name.
 */
data class CountryData(
    val id: Long,
    val name: String,
    val code: CountryCode,
    val codeIso3: String,
    val phoneCode: String,
    val locale: String,
    val currencyCode: String,
    val currencyName: String
) : Serializable {

    /**
     * NwCountryData has no import, so it must resolve from this package.
     */
    constructor(data: NwCountryData): this(
        id = data.id,
        name = data.name,
        code = data.code,
        codeIso3 = data.codeIso3,
        phoneCode = data.phoneCode,
        locale = data.locale,
        currencyCode = data.currencyCode,
        currencyName = data.currencyName
    )

    constructor(data: DbCountryData): this(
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
