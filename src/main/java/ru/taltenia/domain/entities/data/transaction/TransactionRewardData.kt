package ru.taltenia.domain.entities.data.transaction

import java.io.Serializable
import mb.b_2
import ru.taltenia.domain.enums.transaction.TransactionRewardStatus

/**
 * Serializable; all fields are non-null, unlike the nullable rewardCalculatedAmount in
 * TransactionData.
 */
data class TransactionRewardData(
    @field:b_2("status")
    val status: TransactionRewardStatus,
    @field:b_2("calculatedAmount")
    val calculatedAmount: Double,
    @field:b_2("paidAmount")
    val paidAmount: Double
): Serializable
