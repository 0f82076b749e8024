/*
 * Wraps the transactionId that Gson reads from a transaction-creation response.
 */
package ru.taltenia.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

data class TransactionCreatedData(
    @field:SerializedName("transactionId")
    val transactionId: Long
)
