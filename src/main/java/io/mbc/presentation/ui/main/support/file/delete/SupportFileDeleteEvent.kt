/*
 * Events for the file deletion screen: Data passes in the message id and file name, and
 * DeleteClicked carries no payload.
 */
package io.mbc.presentation.ui.main.support.file.delete

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SupportFileDeleteEvent : BaseEvent {
  
  data class Data(
    val messageId: String,
    val fileName: String
  ) : SupportFileDeleteEvent
  
  data object DeleteClicked : SupportFileDeleteEvent
}
