/*
 * Carries a cashpoint id with client deposit and cashout amounts, each read by Gson from the JSON
 * key of the same name.
 */
package io.mbc.domain.entities.data.cashpoint

import com.google.gson.annotations.SerializedName

data class CashpointOperationData(
    @SerializedName("cashpointId") val cashpointId: Long,
    @SerializedName("clientDepositAmount") val clientDepositAmount: Double,
    @SerializedName("clientCashoutAmount") val clientCashoutAmount: Double
)
