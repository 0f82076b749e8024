/*
 * User actions and chat signals for the support chat screen, kept in one sealed interface so a
 * when over them can be exhaustive. Cases without a payload are single data objects. Cases that
 * carry input, such as typed text, a file Uri, a survey answer, a button id or a lifecycle event,
 * are data classes compared by value.
 */
package io.mbc.presentation.ui.main.support.chat

import android.net.Uri
import androidx.lifecycle.Lifecycle
import io.mbc.domain.entities.data.webim.WebimSurveyAnswer
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SupportChatEvent : BaseEvent {
    data object Submit : SupportChatEvent

    data object Badge : SupportChatEvent
    data object Session : SupportChatEvent
    data object Messages : SupportChatEvent
    data object Survey : SupportChatEvent
    data object OperatorTyping : SupportChatEvent
    data object ChatRead : SupportChatEvent
    data object SurveyCancel : SupportChatEvent
    data class SurveyAnswered(val text: String, val answer: WebimSurveyAnswer) : SupportChatEvent
    data object SendClicked : SupportChatEvent
    data class MessageTextChanged(val text: String) : SupportChatEvent
    data class Data(val isMenuAvailable: Boolean) : SupportChatEvent
    data class FileClicked(val fileUrl: String, val fileName: String) : SupportChatEvent
    /**
     * Holds the same two fields, message id and file name, as SupportChatEffect.FileDelete.
     */
    data class FileLongClicked(val messageId: String, val fileName: String) : SupportChatEvent
    data class RetryUploadFile(val uri: Uri) : SupportChatEvent
    data class FileSelected(val uri: Uri) : SupportChatEvent
    data class LifecycleChanged(val event: Lifecycle.Event) : SupportChatEvent
    data class ButtonClicked(val serverSideId: String, val buttonId: String) : SupportChatEvent
}
