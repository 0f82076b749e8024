/*
 * Domain view of a promo code's terms, built from a network info response plus a code string
 * supplied by the caller.
 */
package io.mbc.domain.entities.data.promo.code

import io.mbc.domain.entities.network.promocode.NwPromocodeInfoResponse
import io.mbc.domain.enums.promocode.PromocodeType

data class PromoCodeInfoData(
    val id: Long,
    val type: PromocodeType,
    val code: String,
    val amount: Double?,
    val maxAmount: Double?,
    val percent: Double?,
    val depositFee: Double?,
    val cashoutFee: Double?,
    val lifetimeDays: Int?,
) {
    /**
     * All numeric terms stay nullable and are copied unchanged; a null means the term does not
     * apply to this code.
     */
    constructor(nwPromocodeInfoResponse: NwPromocodeInfoResponse, code: String) : this(
        id = nwPromocodeInfoResponse.id,
        type = PromocodeType.valueOf(nwPromocodeInfoResponse.type.name),
        code = code,
        amount = nwPromocodeInfoResponse.amount,
        maxAmount = nwPromocodeInfoResponse.maxAmount,
        percent = nwPromocodeInfoResponse.percent,
        depositFee = nwPromocodeInfoResponse.depositFee,
        cashoutFee = nwPromocodeInfoResponse.cashoutFee,
        lifetimeDays = nwPromocodeInfoResponse.lifetimeDays,
    )
}
