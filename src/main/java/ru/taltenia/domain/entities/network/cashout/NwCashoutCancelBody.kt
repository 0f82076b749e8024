/*
 * Gson serializes the transactionId of a cashout to cancel.
 */
package ru.taltenia.domain.entities.network.cashout

import com.google.gson.annotations.SerializedName

data class NwCashoutCancelBody(
    @SerializedName("transactionId")
    val transactionId: Long,
)
