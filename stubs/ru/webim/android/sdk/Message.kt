// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.Message, a chat message
// as the session's message tracker hands it out.
package ru.webim.android.sdk

interface Message {
    /** Id given by the client when the message was created; its toString() is the plain id. */
    val clientSideId: Id
    val serverSideId: String?
    val type: Type
    /** Milliseconds since the epoch. */
    val time: Long
    val text: String
    val senderName: String
    val senderAvatarUrl: String?
    /** Set on FILE_FROM_VISITOR and FILE_FROM_OPERATOR messages. */
    val attachment: Attachment?
    /** Set on KEYBOARD messages. */
    val keyboard: Keyboard?

    interface Id

    enum class Type {
        ACTION_REQUEST,
        CONTACT_REQUEST,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        KEYBOARD,
        KEYBOARD_RESPONSE,
        OPERATOR,
        OPERATOR_BUSY,
        STICKER_VISITOR,
        VISITOR,
    }

    interface Attachment {
        val fileInfo: FileInfo
    }

    interface FileInfo {
        val contentType: String?
        val fileName: String
        val size: Long
        val url: String?
        /** Null for files that are no decodable image. */
        val imageInfo: ImageInfo?
    }

    interface ImageInfo {
        val width: Int
        val height: Int
    }

    interface Keyboard {
        val state: State
        /** Rows of buttons. */
        val buttons: List<List<KeyboardButton>>
        /** The button the visitor chose, once the keyboard is COMPLETED. */
        val keyboardResponse: KeyboardResponse?

        enum class State { PENDING, CANCELLED, COMPLETED }
    }

    interface KeyboardButton {
        val id: String
        val text: String
    }

    interface KeyboardResponse {
        val buttonId: String
    }
}
