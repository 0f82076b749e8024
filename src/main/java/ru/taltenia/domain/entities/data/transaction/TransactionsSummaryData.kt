/*
 * Holds Gson-mapped totals of deposits, cashouts and rewards as three non-null doubles.
 */
package ru.taltenia.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

data class TransactionsSummaryData(
    @field:SerializedName("depositAmount")
    val depositAmount: Double,
    @field:SerializedName("cashoutAmount")
    val cashoutAmount: Double,
    @field:SerializedName("rewardAmount")
    val rewardAmount: Double,
)
