/*
 * Turns Webim SDK chat messages into the app's WebimMessage variants by message type, and for file
 * messages by attachment content type. Messages the chat does not show come back as null.
 */
package io.mbc.data.mappers

import io.mbc.domain.entities.data.webim.WebimMessage
import javax.inject.Inject
import ru.webim.android.sdk.Message

class WebimMapper @Inject constructor() {

    /**
     * Each constructor gets the whole SDK message, so nothing is copied out here. Callers must
     * handle null, for example by filtering it out.
     */
    fun map(message: Message): WebimMessage? =
        when (message.type) {
            Message.Type.INFO -> WebimMessage.BotText(message)
            Message.Type.KEYBOARD -> WebimMessage.Keyboard(message)
            Message.Type.OPERATOR -> WebimMessage.OperatorText(message)
            Message.Type.VISITOR -> WebimMessage.ClientText(message)
            Message.Type.FILE_FROM_OPERATOR -> {
                if (message.isImage()) WebimMessage.OperatorImage(message)
                else WebimMessage.OperatorFile(message)
            }
            Message.Type.FILE_FROM_VISITOR -> {
                if (message.isImage()) WebimMessage.ClientImage(message)
                else WebimMessage.ClientFile(message)
            }
            // These types map to null, so they never reach the chat list as WebimMessage values.
            Message.Type.ACTION_REQUEST,
            Message.Type.CONTACT_REQUEST,
            Message.Type.KEYBOARD_RESPONSE,
            Message.Type.OPERATOR_BUSY,
            Message.Type.STICKER_VISITOR -> null
        }

    // SVG images are treated as plain files
    private fun Message.isImage(): Boolean {
        // A missing attachment or file info falls back to an empty type, which fails the prefix
        // test and gives a file. For example, "image/png" gives an image and "image/svg+xml" gives
        // a file.
        val contentType = attachment?.fileInfo?.contentType ?: ""
        return contentType.startsWith("image/") && !contentType.startsWith("image/svg")
    }
}
