/*
 * Gson-mapped reply that carries only a cashout count as an Int.
 */
package io.mbc.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutCountResponse(
    @SerializedName("cashoutCount") val cashoutCount: Int,
)
