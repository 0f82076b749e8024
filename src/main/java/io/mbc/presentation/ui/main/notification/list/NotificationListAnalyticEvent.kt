/*
 * Analytics events for the notifications list screen, each sending an event name plus parameters
 * tagged with the same "notifications_list" screen name.
 */
package io.mbc.presentation.ui.main.notification.list

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object NotificationListAnalyticEvent {

    /**
     * The clicked notification's id is added to the parameters next to the screen name.
     */
    data class NotificationClicked(val notificationId: Long) : AnalyticNewEvent(
        eventName = "notification_item_click",
        map = mapOf(
            "screen_name" to "notifications_list",
            "notification_id" to notificationId
        )
    )

    data object Opened : AnalyticNewEvent(
        eventName = "screen_view",
        map = mapOf(
            "screen_name" to "notifications_list"
        )
    )
}
