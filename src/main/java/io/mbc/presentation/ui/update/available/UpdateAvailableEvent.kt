/*
 * Inputs to the update-available view model: one loads update data, the others are button taps.
 */
package io.mbc.presentation.ui.update.available

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface UpdateAvailableEvent : BaseEvent {
  data object Update : UpdateAvailableEvent

  data object DownloadClicked : UpdateAvailableEvent

  data object RemindLaterClicked : UpdateAvailableEvent
}
