/*
 * Holds a currency in one shape whether it was loaded from the local database or from the network,
 * so callers can treat both sources the same way.
 */
package io.mbc.domain.entities.data.currency

import io.mbc.domain.entities.database.DbCurrencyData
import io.mbc.domain.entities.network.currency.NwCurrencyData

data class CurrencyData(
        val id: Long,
        val name: String,
        val code: String,
        val numberCode: String,
        val minorUnit: Int
) {

    /**
     * Copies each field one-to-one from the stored record, with no conversion.
     */
    constructor(dbCurrencyData: DbCurrencyData) : this(
            id = dbCurrencyData.id,
            name = dbCurrencyData.name,
            code = dbCurrencyData.code,
            numberCode = dbCurrencyData.numberCode,
            minorUnit = dbCurrencyData.minorUnit
    )

    /**
     * Same copy from the network model, so a new field must be added to both secondary
     * constructors.
     */
    constructor(nwCurrencyData: NwCurrencyData) : this(
            id = nwCurrencyData.id,
            name = nwCurrencyData.name,
            code = nwCurrencyData.code,
            numberCode = nwCurrencyData.numberCode,
            minorUnit = nwCurrencyData.minorUnit
    )
}
