/*
 * Gson-mapped balance reply for one cashpoint, giving the amount as a Double together with its
 * currency string.
 */
package io.mbc.domain.entities.network.balance

import com.google.gson.annotations.SerializedName

data class NwBalanceResponse(
    @SerializedName("cashpointId") val cashpointId: Long,
    @SerializedName("balance") val balance: Double,
    @SerializedName("currency") val currency: String,
)
