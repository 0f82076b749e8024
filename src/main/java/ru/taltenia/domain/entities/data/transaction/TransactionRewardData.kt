/*
 * Holds a transaction's reward status with its calculated and paid amounts, mapped by Gson and
 * Serializable.
 */
package ru.taltenia.domain.entities.data.transaction

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.enums.transaction.TransactionRewardStatus

/**
 * Gson sets fields by reflection, so a missing key leaves 0.0 in the amounts or null in status
 * despite their non-null types.
 */
data class TransactionRewardData(
    @field:SerializedName("status")
    val status: TransactionRewardStatus,
    @field:SerializedName("calculatedAmount")
    val calculatedAmount: Double,
    @field:SerializedName("paidAmount")
    val paidAmount: Double
): Serializable
