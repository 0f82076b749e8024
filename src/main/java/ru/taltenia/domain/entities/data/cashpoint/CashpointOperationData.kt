package ru.taltenia.domain.entities.data.cashpoint

import mb.b_2

/**
 * Amounts are Double, so sums or comparisons of them can show binary rounding error.
 */
data class CashpointOperationData(
	@b_2("cashpointId") val cashpointId: Long,
	@b_2("clientDepositAmount") val clientDepositAmount: Double,
	@b_2("clientCashoutAmount") val clientCashoutAmount: Double
)
