/*
 * Effects the support chat emits once: asking to delete a file from a message, or opening a Uri.
 */
package io.mbc.presentation.ui.main.support.chat

import android.net.Uri
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SupportChatEffect : BaseEffect {
    data class FileDelete(val messageId: String, val fileName: String) : SupportChatEffect
    data class OpenFileEffect(val uri: Uri) : SupportChatEffect
}
