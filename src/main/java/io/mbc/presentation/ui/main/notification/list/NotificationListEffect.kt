/*
 * Effects of the notifications list: one for the menu, and one for the card of a single
 * notification id.
 */
package io.mbc.presentation.ui.main.notification.list

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface NotificationListEffect : BaseEffect {

    data object Menu : NotificationListEffect

    data class Card(val notificationId: Long) : NotificationListEffect
}
