package ru.taltenia.domain.entities.data.cashpoint

import java.io.Serializable

import mb.b_2

/**
 * Implements Serializable, so any new property must also be serializable, or writing an instance
 * throws NotSerializableException.
 */
data class CashpointBrandData(
	@b_2("id") val id: Long,
	@b_2("brandId") val brandId: Long,
	@b_2("brandName") val brandName: String? = null,
	@b_2("cashpointId") val cashpointId: Long,
	@b_2("cashoutFee") val cashOutFee: Double,
	@b_2("depositFee") val depositFee: Double,
	@b_2("enable") val isEnabled: Boolean,
	@b_2("isDefaultCashoutFee") val isDefaultCashoutFee: Boolean,
	@b_2("isDefaultDepositFee") val isDefaultDepositFee: Boolean
) : Serializable
