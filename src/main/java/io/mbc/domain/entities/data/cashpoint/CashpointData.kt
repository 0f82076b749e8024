/*
 * Builds the domain view of a cashpoint from either a network list entry or a database row, paired
 * with a CurrencyData the caller has already resolved. Both secondary constructors delegate to the
 * primary one, so each instance carries the same six fields whatever its source.
 */
package io.mbc.domain.entities.data.cashpoint

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.database.DbCashpointData
import io.mbc.domain.entities.network.cashpoint.NwCashpointListResponse

data class CashpointData(
    val id: Long,
    val franchiseeId: Long,
    val balance: Double,
    val currencyData: CurrencyData,
    val isActive: Boolean,
    val createdAt: DateTime
) {

    constructor(
        franchiseeId: Long,
        nwCashpoint: NwCashpointListResponse.Cashpoint,
        currency: CurrencyData
    ) : this(
        id = nwCashpoint.cashpointId,
        franchiseeId = franchiseeId,
        balance = nwCashpoint.balance,
        currencyData = currency,
        isActive = nwCashpoint.isActive,
        createdAt = nwCashpoint.createdAt
    )

    /**
     * The database row stores createdAt in a raw form that is wrapped in DateTime here, while the
     * network entry already supplies a DateTime.
     */
    constructor(
        dbCashpoint: DbCashpointData,
        currency: CurrencyData
    ) : this(
        id = dbCashpoint.id,
        franchiseeId = dbCashpoint.franchiseeId,
        balance = dbCashpoint.balance,
        currencyData = currency,
        isActive = dbCashpoint.isActive,
        createdAt = DateTime(dbCashpoint.createdAt)
    )
}
