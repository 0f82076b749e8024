package io.mbc.domain.entities.network.cashpoint

import io.mbc.core.utils.DateTime
import com.google.gson.annotations.SerializedName as Json
import io.mbc.domain.enums.cashpoint.CashpointPermission

/**
 * Balance is a Double tied to the separate currency string; permissions may be empty.
 */
data class NwCashpointData(
    @Json("cashpointUuid") val cashpointUuid: String,
    @Json("franchiseeUuid") val franchiseeUuid: String,
    @Json("isSuperCashpoint") val isSuperCashpoint: Boolean,
    @Json("currency") val currency: String,
    @Json("balance") val balance: Double,
    @Json("phone") val phone: String,
    @Json("createdAt") val createdAt: DateTime,
    @Json("permissions") val permissions: List<CashpointPermission>,
)
