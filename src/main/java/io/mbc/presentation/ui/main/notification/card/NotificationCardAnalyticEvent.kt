/*
 * Defines the two analytic events for the notification details screen. Each one gives
 * AnalyticNewEvent an event name and a parameter map holding the screen name and notification id.
 * The view model sends Opened when it starts loading a notification and BackClicked when back is
 * pressed.
 */
package io.mbc.presentation.ui.main.notification.card

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object NotificationCardAnalyticEvent {

    internal data class Opened(
        val notificationId: Long,
    ) : AnalyticNewEvent(
        "screen_view",
        mapOf(
            "screen_name" to "notifications_details",
            "notification_id" to notificationId
        )
    )

    internal data class BackClicked(
        val notificationId: Long,
    ) : AnalyticNewEvent(
        "notifications_details_back_icon_click",
        mapOf(
            "screen_name" to "notifications_details",
            "notification_id" to notificationId
        )
    )

}
