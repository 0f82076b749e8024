/*
 * Builds a domain cashout from either a cashout response or a cashout event, pairing it with a
 * CurrencyData the caller has already resolved. Both constructors copy the same fields, so a
 * caller looks up the currency first and then constructs.
 */
package io.mbc.domain.entities.data.cashout

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.cashout.NwCashoutEvent
import io.mbc.domain.entities.network.cashout.NwCashoutResponse

/**
 * freezeUntilDate is a var and may be null, so it can be changed after construction while the
 * other fields stay fixed.
 */
data class CashoutData(
        val id: Long,
        val amount: Double,
        val currencyData: CurrencyData,
        val brandId: Long,
        val cashpointId: Long,
        val playerId: String,
        val playerName: String?,
        val createAt: DateTime,
        var freezeUntilDate: DateTime?
) {
    /**
     * CashoutPageData calls this for each list item once it has found the currency whose code
     * matches the item.
     */
    constructor(nwCashoutResponse: NwCashoutResponse, currencyData: CurrencyData) : this(
            id = nwCashoutResponse.id,
            amount = nwCashoutResponse.amount,
            currencyData = currencyData,
            brandId = nwCashoutResponse.brandId,
            cashpointId = nwCashoutResponse.cashpointId,
            playerId = nwCashoutResponse.playerId,
            playerName = nwCashoutResponse.playerName,
            createAt = nwCashoutResponse.createAt,
            freezeUntilDate = nwCashoutResponse.freezeUntilDate
    )

    /**
     * The event calls the player id clientId; it is stored as playerId, so both sources fill the
     * same field.
     */
    constructor(nwCashoutResponse: NwCashoutEvent, currencyData: CurrencyData) : this(
            id = nwCashoutResponse.id,
            amount = nwCashoutResponse.amount,
            currencyData = currencyData,
            brandId = nwCashoutResponse.brandId,
            cashpointId = nwCashoutResponse.cashpointId,
            playerId = nwCashoutResponse.clientId,
            playerName = nwCashoutResponse.playerName,
            createAt = nwCashoutResponse.createAt,
            freezeUntilDate = nwCashoutResponse.freezeUntilDate
    )

}
