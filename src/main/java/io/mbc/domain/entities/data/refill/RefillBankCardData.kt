/*
 * Holds the minimum and maximum amounts, currency and card number for a bank-card refill.
 */
package io.mbc.domain.entities.data.refill

import io.mbc.domain.entities.network.refill.NwRefillBankCardResponse

data class RefillBankCardData(
    val min: Double,
    val max: Double,
    val currency: String,
    val cardNumber: String,
) {
    /**
     * Copies each of the four fields from the network response unchanged, so the domain object
     * mirrors what the server sent.
     */
    constructor(nwRefillBankCardResponse: NwRefillBankCardResponse) : this(
        min = nwRefillBankCardResponse.min,
        max = nwRefillBankCardResponse.max,
        currency = nwRefillBankCardResponse.currency,
        cardNumber = nwRefillBankCardResponse.cardNumber,
    )
}
