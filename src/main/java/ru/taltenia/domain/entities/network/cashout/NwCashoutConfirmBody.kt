/*
 * Request body pairing a code with a cashout transactionId, using camelCase JSON keys.
 */
package ru.taltenia.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutConfirmBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("transactionId")
    val transactionId: Long,
)
