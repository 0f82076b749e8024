/*
 * Events the notifications list handles: a list request, a menu click, and a click carrying one
 * notification id.
 */
package io.mbc.presentation.ui.main.notification.list

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface NotificationListEvent : BaseEvent {

    data object NotificationList : NotificationListEvent

    data object MenuClicked : NotificationListEvent

    data class NotificationClicked(val notificationId: Long) : NotificationListEvent

}
