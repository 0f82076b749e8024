package ru.taltenia.domain.entities.network.notification

import mb.b_2

import ru.taltenia.domain.entities.data.block.BlockReasonData
import ru.taltenia.domain.enums.notification.NotificationType

/**
 * payload is nullable, so callers must handle a notification without one.
 */
data class NotificationData(
    @b_2("notificationType")
    val type: NotificationType,
    @b_2("payload")
    val payload: Payload?
) {
    /**
     * restrictionReasons can be null even when payload is present.
     */
    data class Payload(
        @b_2("restrictionReasons")
        val restrictionReasons: List<BlockReasonData>?
    )
}
