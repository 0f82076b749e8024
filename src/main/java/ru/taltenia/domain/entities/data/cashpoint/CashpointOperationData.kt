/*
 * Carries a cashpoint id with the client deposit and cashout amounts, which Gson maps from JSON
 * keys of the same names.
 */
package ru.taltenia.domain.entities.data.cashpoint

import com.google.gson.annotations.SerializedName

data class CashpointOperationData(
	@SerializedName("cashpointId") val cashpointId: Long,
	@SerializedName("clientDepositAmount") val clientDepositAmount: Double,
	@SerializedName("clientCashoutAmount") val clientCashoutAmount: Double
)
