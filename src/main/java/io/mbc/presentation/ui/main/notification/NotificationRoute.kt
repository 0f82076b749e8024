/*
 * Serializable navigation destinations: the notification list, and a card keyed by notification
 * id.
 */
package io.mbc.presentation.ui.main.notification

import kotlinx.serialization.Serializable

sealed interface NotificationRoute {
    @Serializable
    data object List: NotificationRoute

    @Serializable
    data class Card(val notificationId: Long): NotificationRoute
}
