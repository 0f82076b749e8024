/*
 * Holds one player refill transaction in domain form, built from a network list item plus a
 * currency supplied separately. The secondary constructor copies the item's fields across and maps
 * the network status onto the local Status enum one to one.
 */
package io.mbc.domain.entities.data.refill.player

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.network.refill.NwRefillPlayerListResponse

data class RefillPlayerData(
    val transactionId: Long,
    val amount: Double,
    val currencyData: CurrencyData,
    val status: Status,
    val cashpointId: Long,
    val playerId: Long,
    val playerName: String?,
    val createdAt: DateTime,
    val completedAt: DateTime?
) {

    /**
     * currencyData is passed in by the caller rather than read from the item.
     * transactionCompleteDate becomes completedAt and stays null when the item's value is null.
     */
    constructor(
        nwRefillPlayer: NwRefillPlayerListResponse.Item,
        currencyData: CurrencyData
    ) : this(
        nwRefillPlayer.transactionId,
        nwRefillPlayer.transactionAmount,
        currencyData,
        when (nwRefillPlayer.transactionStatus) {
            // An item with UNKNOWN status cannot be converted, so construction throws. A caller
            // mapping a whole list therefore fails on the first such item unless it filters or
            // catches.
            NwRefillPlayerListResponse.Status.UNKNOWN -> throw IllegalStateException()
            NwRefillPlayerListResponse.Status.NEW -> Status.NEW
            NwRefillPlayerListResponse.Status.NEW_ERROR -> Status.NEW_ERROR
            NwRefillPlayerListResponse.Status.ACCEPTED -> Status.ACCEPTED
            NwRefillPlayerListResponse.Status.CANCELED -> Status.CANCELED
            NwRefillPlayerListResponse.Status.PROCESSING -> Status.PROCESSING
            NwRefillPlayerListResponse.Status.PROCESSING_COMPLETION -> Status.PROCESSING_COMPLETION
            NwRefillPlayerListResponse.Status.PROCESSING_CANCELLATION -> Status.PROCESSING_CANCELLATION
            NwRefillPlayerListResponse.Status.PROCESSING_ERROR -> Status.PROCESSING_ERROR
            NwRefillPlayerListResponse.Status.EXPIRED -> Status.EXPIRED
            NwRefillPlayerListResponse.Status.COMPLETED -> Status.COMPLETED
        },
        nwRefillPlayer.cashpointId,
        nwRefillPlayer.playerId,
        nwRefillPlayer.playerName,
        nwRefillPlayer.createdAt,
        nwRefillPlayer.transactionCompleteDate
    )

    enum class Status {
        NEW,
        NEW_ERROR,
        ACCEPTED,
        CANCELED,
        PROCESSING,
        PROCESSING_COMPLETION,
        PROCESSING_CANCELLATION,
        PROCESSING_ERROR,
        EXPIRED,
        COMPLETED,
        ;

        // Every other status, COMPLETED included, returns false from both checks.
        fun isAccepted(): Boolean = this == ACCEPTED

        fun isCanceled(): Boolean = this == CANCELED
    }
}
