/*
 * Holds notification details for the domain layer. A secondary constructor builds it from the
 * network response, copying each field and converting the status enum. The network status has an
 * extra UNKNOWN value with no counterpart here, so a response whose status is UNKNOWN cannot
 * become NotificationDetailsData and its conversion throws.
 */
package io.mbc.domain.entities.data.notification

import io.mbc.domain.entities.network.notification.NwNotificationDetailsResponse
import io.mbc.core.utils.DateTime

data class NotificationDetailsData(
    val id: Long,
    val status: Status,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val imageFilename: String?,
    val scheduledAt: DateTime,
) {

    /**
     * Mirrors the network Status without UNKNOWN, so only the listed states reach callers.
     */
    enum class Status {
        SCHEDULED,
        ACTIVE,
        DELETED,
        CREATING,
        UPDATING_ACTIVE,
        UPDATING_SCHEDULED,
    }

    /**
     * Throws IllegalArgumentException without a message when the response status is UNKNOWN. The
     * other fields, including the nullable image fields, are copied unchanged.
     */
    constructor(nwNotificationDetailsResponse: NwNotificationDetailsResponse) : this(
        id = nwNotificationDetailsResponse.id,
        status = nwNotificationDetailsResponse.status.toStatus(),
        title = nwNotificationDetailsResponse.title,
        body = nwNotificationDetailsResponse.body,
        imageUrl = nwNotificationDetailsResponse.imageUrl,
        imageFilename = nwNotificationDetailsResponse.imageFilename,
        scheduledAt = nwNotificationDetailsResponse.scheduledAt,
    )

    private companion object {

        // This when over the network enum is exhaustive, so adding a network status fails
        // compilation until a mapping is chosen here.
        private fun NwNotificationDetailsResponse.Status.toStatus() = when (this) {
            NwNotificationDetailsResponse.Status.UNKNOWN -> throw IllegalArgumentException()
            NwNotificationDetailsResponse.Status.SCHEDULED -> Status.SCHEDULED
            NwNotificationDetailsResponse.Status.ACTIVE -> Status.ACTIVE
            NwNotificationDetailsResponse.Status.DELETED -> Status.DELETED
            NwNotificationDetailsResponse.Status.CREATING -> Status.CREATING
            NwNotificationDetailsResponse.Status.UPDATING_ACTIVE -> Status.UPDATING_ACTIVE
            NwNotificationDetailsResponse.Status.UPDATING_SCHEDULED -> Status.UPDATING_SCHEDULED
        }
    }
}
