/*
 * Holds the notification card screen state, which the view model replaces through copy. It keeps
 * the localized title, the id being shown, and the loaded notification, which stays null until the
 * fetch returns.
 */
package io.mbc.presentation.ui.main.notification.card

import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.presentation.ui.base.states.BaseState

data class NotificationCardState(
    val localization: Localization = Localization(),
    val notificationId: Long = -1,
    val notification: Notification? = null
) : BaseState() {

    data class Localization(
        val title: String = ""
    )

    data class Notification(
        val title: String,
        val description: String,
        val imageUrl: String?,
        val createdAt: Long,
        val updatedAt: Long,
    ) {
        /**
         * Maps domain data into UI state: body becomes description, and both timestamps are taken
         * as their millis values.
         */
        constructor(notificationData: NotificationData) : this(
            title = notificationData.title,
            description = notificationData.body,
            imageUrl = notificationData.imageUrl,
            createdAt = notificationData.createdAt.millis,
            updatedAt = notificationData.updatedAt.millis
        )
    }

}
