/*
 * Storage copy of a currency, mapped one to one from CurrencyData, including its numeric code and
 * minor unit.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.currency.CurrencyData

data class DbCurrencyData(
    val id: Long,
    val name: String,
    val code: String,
    val numberCode: String,
    val minorUnit: Int
) {
    constructor(
        currency: CurrencyData
    ) : this(
        id = currency.id,
        name = currency.name,
        code = currency.code,
        numberCode = currency.numberCode,
        minorUnit = currency.minorUnit
    )
}
