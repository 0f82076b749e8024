/*
 * Describes the fee and enable settings of one brand at one cashpoint, which Gson reads from JSON
 * and which can be serialized whole.
 */
package ru.taltenia.domain.entities.data.cashpoint

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CashpointBrandData(
	@SerializedName("id") val id: Long,
	@SerializedName("brandId") val brandId: Long,
	@SerializedName("brandName") val brandName: String? = null,
	@SerializedName("cashpointId") val cashpointId: Long,
	@SerializedName("cashoutFee") val cashOutFee: Double,
	@SerializedName("depositFee") val depositFee: Double,
	@SerializedName("enable") val isEnabled: Boolean,
	@SerializedName("isDefaultCashoutFee") val isDefaultCashoutFee: Boolean,
	@SerializedName("isDefaultDepositFee") val isDefaultDepositFee: Boolean
) : Serializable
