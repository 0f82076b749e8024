/*
 * Carries a deposit transaction's id, amount and currency code, each nullable and read by Gson
 * from keys prefixed "transaction".
 */
package ru.taltenia.domain.entities.data.deposit

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DepositData(

    @field:SerializedName("transactionId")
    val transactionId: Long?,
    @field:SerializedName("transactionAmount")
    val amount: Double?,
    @field:SerializedName("transactionCurrency")
    val currencyCode: String?,

) : Serializable
