package ru.taltenia.domain.entities.data.transaction

import mb.b_2

/**
 * Totals are Doubles and round in binary, e.g. 0.1 + 0.2 != 0.3.
 */
data class TransactionsSummaryData(
    @field:b_2("depositAmount")
    val depositAmount: Double,
    @field:b_2("cashoutAmount")
    val cashoutAmount: Double,
    @field:b_2("rewardAmount")
    val rewardAmount: Double,
)
