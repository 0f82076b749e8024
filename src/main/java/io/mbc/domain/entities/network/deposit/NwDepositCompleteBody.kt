/*
 * Serializes a transaction id plus a CANCEL or CONFIRM status as a JSON body.
 */
package io.mbc.domain.entities.network.deposit

import com.google.gson.annotations.SerializedName

data class NwDepositCompleteBody(
    @SerializedName("transactionId") val transactionId: Long,
    @SerializedName("status") val status: Status
) {

    /**
     * Gson writes each constant as its tagged name.
     */
    enum class Status {

        @SerializedName("CANCEL") CANCEL,
        @SerializedName("CONFIRM") CONFIRM;
    }
}
