/*
 * Gson model carrying the single transactionId field as a Long.
 */
package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

data class TransactionCreatedData(
    @SerializedName("transactionId") val transactionId: Long,
)
