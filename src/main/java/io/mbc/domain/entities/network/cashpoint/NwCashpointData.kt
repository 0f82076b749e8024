/*
 * Holds one cashpoint as Gson reads it from JSON, each property under a key of the same name. It
 * includes a balance in the given currency, a DateTime for createdAt and a list of
 * CashpointPermission values.
 */
package io.mbc.domain.entities.network.cashpoint

import io.mbc.core.utils.DateTime
import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.cashpoint.CashpointPermission

data class NwCashpointData(
    @SerializedName("cashpointUuid") val cashpointUuid: String,
    @SerializedName("franchiseeUuid") val franchiseeUuid: String,
    @SerializedName("isSuperCashpoint") val isSuperCashpoint: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("phone") val phone: String,
    @SerializedName("createdAt") val createdAt: DateTime,
    @SerializedName("permissions") val permissions: List<CashpointPermission>,
)
