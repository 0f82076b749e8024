/*
 * Inputs to the notification card view model. Data starts loading a notification by id, and
 * BackClicked leads to the Back effect.
 */
package io.mbc.presentation.ui.main.notification.card

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface NotificationCardEvent : BaseEvent {

    data class Data(val notificationId: Long) : NotificationCardEvent

    data object BackClicked : NotificationCardEvent

}
