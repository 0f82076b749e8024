/*
 * Checks building NotificationDetailsData from NwNotificationDetailsResponse. Every status except
 * UNKNOWN maps to the data status of the same name, and the id and scheduledAt are carried over.
 * UNKNOWN makes the constructor throw IllegalArgumentException.
 */
package io.mbc.domain.entities.data.notification

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.notification.NwNotificationDetailsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationDetailsDataTest {

    /**
     * Every field is fixed except the status, so only the status mapping varies between cases.
     */
    private fun response(status: NwNotificationDetailsResponse.Status) = NwNotificationDetailsResponse(
        id = 7,
        status = status,
        title = "Title",
        body = "Body",
        imageUrl = null,
        imageFilename = null,
        scheduledAt = DateTime(1709211909000),
    )

    @Test
    fun mapsEveryKnownStatusAndKeepsTheFields() {
        val data = NotificationDetailsData(response(NwNotificationDetailsResponse.Status.UPDATING_SCHEDULED))
        assertEquals(NotificationDetailsData.Status.UPDATING_SCHEDULED, data.status)
        assertEquals(7L, data.id)
        assertEquals(DateTime(1709211909000), data.scheduledAt)
        // Compares by name over every network status except UNKNOWN, so adding a network status
        // with no same-named data status makes this test fail.
        NwNotificationDetailsResponse.Status.entries
            .filter { it != NwNotificationDetailsResponse.Status.UNKNOWN }
            .forEach { assertEquals(it.name, NotificationDetailsData(response(it)).status.name) }
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownStatusIsRejected() {
        NotificationDetailsData(response(NwNotificationDetailsResponse.Status.UNKNOWN))
    }
}
