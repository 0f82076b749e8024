/*
 * Maps a network USDT refill response one to one into a domain record of rate, minimum amount, QR
 * code, address and expiry.
 */
package io.mbc.domain.entities.data.refill

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.refill.NwRefillUsdtResponse

data class RefillUsdtData(
    val rate: Double,
    val minimumAmount: Double,
    val qrCode: String,
    val address: String,
    val expDate: DateTime,
) {
    /**
     * Arguments are positional, so they must follow the primary constructor's order.
     */
    constructor(nwRefillUsdtResponse: NwRefillUsdtResponse) : this(
        nwRefillUsdtResponse.rate,
        nwRefillUsdtResponse.minimumAmount,
        nwRefillUsdtResponse.qrCode,
        nwRefillUsdtResponse.address,
        nwRefillUsdtResponse.expDate,
    )
}
