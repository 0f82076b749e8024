package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Holds only the new transaction's id, read as a Long.
 */
data class TransactionCreatedData(
    @FieldName("transactionId") val transactionId: Long,
)
