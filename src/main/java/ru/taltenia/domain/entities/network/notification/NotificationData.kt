/*
 * Gson reads a notification JSON object into its type and an optional payload; the payload and its
 * restrictionReasons list of BlockReasonData are both nullable, so absent keys stay null.
 */
package ru.taltenia.domain.entities.network.notification

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.data.block.BlockReasonData
import ru.taltenia.domain.enums.notification.NotificationType

data class NotificationData(
    @SerializedName("notificationType")
    val type: NotificationType,
    @SerializedName("payload")
    val payload: Payload?
) {
    data class Payload(
        @SerializedName("restrictionReasons")
        val restrictionReasons: List<BlockReasonData>?
    )
}
