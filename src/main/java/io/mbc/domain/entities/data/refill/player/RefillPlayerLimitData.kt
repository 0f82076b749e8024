/*
 * Holds refill amount bounds for one currency, read from the brand entry with id 1.
 */
package io.mbc.domain.entities.data.refill.player

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.refill.NwRefillLimitsResponse

data class RefillPlayerLimitData(
    val currency: CurrencyData,
    val min: Double,
    val max: Double
) {

    constructor(
        nwRefillLimitsResponse: NwRefillLimitsResponse, currencyData: CurrencyData
    ) : this(
        currencyData,
        nwRefillLimitsResponse.brands.first { it.id == 1L }.min,
        nwRefillLimitsResponse.brands.first { it.id == 1L }.max
    )
}
