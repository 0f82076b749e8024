package ru.taltenia.domain.entities.data.deposit

import java.io.Serializable

import mb.b_2

/**
 * Every field is nullable, so check transactionId, amount and currencyCode before use.
 */
data class DepositData(

    @field:b_2("transactionId")
    val transactionId: Long?,
    @field:b_2("transactionAmount")
    val amount: Double?,
    @field:b_2("transactionCurrency")
    val currencyCode: String?,

) : Serializable
