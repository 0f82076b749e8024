/*
 * Models one transaction with its type, status, subject, amount, currency and creation time; it
 * carries no Gson names and implements java.io.Serializable.
 */
package ru.taltenia.domain.entities.data.transaction

import java.io.Serializable
import java.util.Calendar
import ru.taltenia.domain.enums.transaction.TransactionPaymentType
import ru.taltenia.domain.enums.transaction.TransactionStatus
import ru.taltenia.domain.enums.transaction.TransactionSubject
import ru.taltenia.domain.enums.transaction.TransactionType

/**
 * status is the only var, so it can change in place; because it takes part in the generated equals
 * and hashCode, changing it alters both.
 */
data class TransactionData(
    val id: Long,
    val type: TransactionType,
    var status: TransactionStatus,
    val brandName: String?,
    val createAt: Calendar,
    val amount: Double,
    val currency:String,
    val info:String?,
    val subject:TransactionSubject,
    val paymentType: TransactionPaymentType?,
    val rewardCalculatedAmount:Double?
): Serializable
