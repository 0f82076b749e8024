/*
 * Events sent to the warning form: a warnings request, support and close taps, and
 * swipe-to-dismiss.
 */
package io.mbc.presentation.ui.warning.form

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface WarningMainEvent : BaseEvent {

  data object Warnings : WarningMainEvent

  data object SupportClicked : WarningMainEvent

  data object CloseClicked : WarningMainEvent

  data object SwipedToDismiss : WarningMainEvent
}
