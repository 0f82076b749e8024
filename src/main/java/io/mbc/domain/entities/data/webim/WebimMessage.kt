/*
 * Wraps Webim SDK Message objects in a closed set of chat message variants: text, files, images
 * and bot keyboards, each from the client, a bot or an operator. Every variant keeps the original
 * Message in sourceMessage next to a string id and a timestamp. Each variant has a secondary
 * constructor that reads only the Message fields that variant needs. Missing attachment data
 * becomes empty strings, zeros or null rather than an error. The constructors never check the
 * message kind, so the caller must pick the right subclass.
 */
package io.mbc.domain.entities.data.webim

import ru.webim.android.sdk.Message

/**
 * Being sealed, this class lets a `when` over its data classes be exhaustive. Each subclass
 * overrides the three shared properties, so equality and copy in the data classes include them.
 */
sealed class WebimMessage(
    open val id: String,
    open val timestamp: Long,
    open val sourceMessage: Message,
) {
    // region 1. Текст добавленный клиентом
    data class ClientText(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val text: String,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * The id is the SDK client-side id turned into a string by toString, not the server-side
         * id. Every variant builds its id this way, so ids are comparable across variants.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            text = message.text,
        )
    }
    // endregion

    // region 2. Текст полученный от бота
    data class BotText(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val text: String,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            text = message.text,
        )
    }
    // endregion

    // region 3. Текст полученный от оператора
    data class OperatorText(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val senderName: String,
        val text: String,
        val avatarUrl: String?,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * Here avatarUrl stays nullable and is copied as is, while OperatorFile turns a missing
         * avatar into an empty string.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            senderName = message.senderName,
            text = message.text,
            avatarUrl = message.senderAvatarUrl,
        )
    }
    // endregion

    // region 4. Файл полученный от оператора
    data class OperatorFile(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val fileName: String,
        val fileUrl: String,
        val fileSize: Long?,
        val senderName: String,
        val avatarUrl: String,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * Each link in the attachment, fileInfo chain may be null. A message without an attachment
         * yields an empty fileName and fileUrl and a null fileSize instead of failing.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            fileName = message.attachment?.fileInfo?.fileName ?: "",
            fileUrl = message.attachment?.fileInfo?.url ?: "",
            fileSize = message.attachment?.fileInfo?.size,
            senderName = message.senderName,
            avatarUrl = message.senderAvatarUrl ?: ""
        )
    }
    // endregion

    // region 5. Изображение полученное от оператора
    data class OperatorImage(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val mimeType: String,
        val fileUrl: String,
        val fileSize: Long?,
        val avatarUrl: String?,
        val height: Int,
        val width: Int,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * Width and height fall back to 0 when imageInfo is absent, so an attachment with no image
         * info gives a 0 by 0 image. mimeType is the attachment's contentType, or an empty string
         * if there is none.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            mimeType = message.attachment?.fileInfo?.contentType ?: "",
            fileUrl = message.attachment?.fileInfo?.url ?: "",
            fileSize = message.attachment?.fileInfo?.size,
            avatarUrl = message.senderAvatarUrl,
            height = message.attachment?.fileInfo?.imageInfo?.height ?: 0,
            width = message.attachment?.fileInfo?.imageInfo?.width ?: 0,
        )
    }
    // endregion

    // region 6. Изображение сохранённое клиентом
    data class ClientImage(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val mimeType: String,
        val fileUrl: String,
        val fileSize: Long?,
        val height: Int,
        val width: Int,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * This mapping matches OperatorImage except that it has no avatar, since the sender is the
         * client.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            mimeType = message.attachment?.fileInfo?.contentType ?: "",
            fileUrl = message.attachment?.fileInfo?.url ?: "",
            fileSize = message.attachment?.fileInfo?.size,
            height = message.attachment?.fileInfo?.imageInfo?.height ?: 0,
            width = message.attachment?.fileInfo?.imageInfo?.width ?: 0,
        )
    }
    // endregion

    // region 7. Файл сохранённый клиентом
    data class ClientFile(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val fileName: String,
        val fileUrl: String,
        val fileSize: Long,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * Unlike the other file and image variants, a missing size becomes 0 rather than null, so
         * an unknown size reads the same as an empty file.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            fileName = message.attachment?.fileInfo?.fileName ?: "",
            fileUrl = message.attachment?.fileInfo?.url ?: "",
            fileSize = message.attachment?.fileInfo?.size ?: 0,
        )
    }
    // endregion

    // region 8. Сообщение со списком кнопок полученное от бота
    data class Keyboard(
        override val id: String,
        override val timestamp: Long,
        override val sourceMessage: Message,
        val serverSideId: String?,
        val state: Message.Keyboard.State?,
        val buttons: List<Button>,
    ) : WebimMessage(id, timestamp, sourceMessage) {

        /**
         * The Button id is copied from the SDK button id and is the value compared against the
         * keyboard response.
         */
        data class Button(
            val id: String,
            val text: String,
            val state: State,
        ) {

            enum class State {
                ENABLED, DISABLED, SELECTED;

                /**
                 * Only SELECTED returns true; ENABLED and DISABLED both return false.
                 */
                val isSelected: Boolean
                    get() {
                        return this == SELECTED
                    }
            }
        }

        /**
         * The SDK gives buttons as rows, and flatten joins them into one list in row order, so the
         * layout is lost. With no keyboard at all, the list is empty and state is null.
         */
        constructor(message: Message) : this(
            id = message.clientSideId.toString(),
            timestamp = message.time,
            sourceMessage = message,
            serverSideId = message.serverSideId,
            state = message.keyboard?.state,
            buttons = message.keyboard
                ?.buttons
                ?.flatten()
                ?.map {
                    Button(
                        id = it.id,
                        text = it.text,
                        // A completed keyboard marks only the answered button as selected
                        state = when (message.keyboard?.state) {
                            // A keyboard without a state is treated like a pending one, so all its
                            // buttons stay clickable.
                            null, Message.Keyboard.State.PENDING -> Button.State.ENABLED
                            Message.Keyboard.State.CANCELLED -> Button.State.DISABLED
                            Message.Keyboard.State.COMPLETED -> {
                                // For example, with buttons b1, b2 and b3 and a response on b2,
                                // the states come out DISABLED, SELECTED and DISABLED. If the
                                // response is missing, its buttonId is null, so no button matches
                                // and every button is DISABLED.
                                if (message.keyboard?.keyboardResponse?.buttonId == it.id) {
                                    Button.State.SELECTED
                                } else {
                                    Button.State.DISABLED
                                }
                            }
                        }
                    )
                } ?: emptyList()
        )
    }
    // endregion

}
