/*
 * Gson-mapped cashout event holding the amount, currency, brand, cashpoint and client ids, an
 * optional player name, and creation and freeze times as DateTime.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

data class NwCashoutEvent(
    @SerializedName("transactionId") val id: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("brandId") val brandId: Long,
    @SerializedName("cashpointId") val cashpointId: Long,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("playerName") val playerName: String?,
    @SerializedName("createAt") val createAt: DateTime,
    @SerializedName("freezeUntilDate") var freezeUntilDate: DateTime?,
)
