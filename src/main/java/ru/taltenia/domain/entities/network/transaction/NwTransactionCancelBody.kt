/*
 * Gson writes a request body naming one transaction under the key transaction_id.
 */
package ru.taltenia.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName

data class NwTransactionCancelBody(
    @SerializedName("transaction_id") val transactionId: Int
)
