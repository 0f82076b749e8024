/*
 * Effects the notification card view model can emit. Back is the only one, sent when back is
 * clicked.
 */
package io.mbc.presentation.ui.main.notification.card

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface NotificationCardEffect : BaseEffect {

    data object Back : NotificationCardEffect

}
