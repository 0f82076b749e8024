/*
 * Domain promocode details built from the network response. Amount, percent, fees and lifetime are
 * nullable and are carried over unchanged.
 */
package io.mbc.domain.entities.data.promocode

import io.mbc.domain.entities.network.promocode.NwPromocodeInfoResponse
import io.mbc.domain.enums.promocode.PromocodeType

data class PromocodeInfoData(
    val id: Long,
    val type: PromocodeType,
    val amount: Double?,
    val maxAmount: Double?,
    val percent: Double?,
    val depositFee: Double?,
    val cashoutFee: Double?,
    val lifetimeDays: Int?,
) {
    constructor(
        nwPromocodeInfoResponse: NwPromocodeInfoResponse
    ) : this(
        id = nwPromocodeInfoResponse.id,
        type = PromocodeType.valueOf(nwPromocodeInfoResponse.type.name),
        amount = nwPromocodeInfoResponse.amount,
        maxAmount = nwPromocodeInfoResponse.maxAmount,
        percent = nwPromocodeInfoResponse.percent,
        depositFee = nwPromocodeInfoResponse.depositFee,
        cashoutFee = nwPromocodeInfoResponse.cashoutFee,
        lifetimeDays = nwPromocodeInfoResponse.lifetimeDays
    )
}
