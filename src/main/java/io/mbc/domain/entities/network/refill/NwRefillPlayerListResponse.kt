/*
 * Gson-mapped shape of a player refill list reply: a list of transaction items plus a count, with
 * each item tying an amount, currency and status to a cashpoint and a player, along with its
 * creation and completion times.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

/**
 * totalCount is taken from the JSON as sent, and nothing here checks it against items.size.
 */
data class NwRefillPlayerListResponse(
    @SerializedName("items") val items: List<Item>,
    @SerializedName("totalCount") val totalCount: Int
) {

    data class Item(
        @SerializedName("transactionId") val transactionId: Long,
        @SerializedName("transactionAmount") val transactionAmount: Double,
        @SerializedName("transactionCurrency") val transactionCurrency: String,
        @SerializedName("transactionStatus") val transactionStatus: Status,
        @SerializedName("cashpointId") val cashpointId: Long,
        @SerializedName("playerId") val playerId: Long,
        @SerializedName("playerName") val playerName: String?,
        @SerializedName("createdAt") val createdAt: DateTime,
        @SerializedName("transactionCompleteDate") val transactionCompleteDate: DateTime?
    )

    /**
     * Gson matches these constants to JSON strings by name, so renaming one changes which wire
     * value it reads.
     */
    enum class Status {
        UNKNOWN,
        NEW,
        NEW_ERROR,
        ACCEPTED,
        CANCELED,
        PROCESSING,
        PROCESSING_COMPLETION,
        PROCESSING_CANCELLATION,
        PROCESSING_ERROR,
        EXPIRED,
        COMPLETED
    }
}
