package io.mbc.domain.entities.data.transaction

import com.google.gson.annotations.SerializedName

/**
 * Транзакция
 *
 * @property subject - субъект операции
 * @property direction - тип операции (депозит или выплата)
 */
data class TransactionOperationData(
    @SerializedName("subject") val subject: TransactionData.Subject,
    @SerializedName("type") val direction: TransactionData.Type
)
