/*
 * Request body that finishes a deposit by sending its transactionId with either a CANCEL or
 * CONFIRM status.
 */
package ru.taltenia.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName

data class NwDepositCompleteBody(
    @SerializedName("transactionId")
    val transactionId: Long,
    @SerializedName("status")
    val status: Status
) {
    enum class Status {
        @SerializedName("CANCEL")
        CANCEL,

        @SerializedName("CONFIRM")
        CONFIRM
    }
}
