// Stand-in for the Webim chat service behind the Webim client SDK (not served here): the chats of
// all visitors, kept in memory. Sessions (InMemoryWebimSession) act as the visitor; the operator
// side (postOperatorMessage, postKeyboard, setOperatorTyping, startSurvey) is for tests and other
// stand-ins that play the support team.
package ru.webim.android.sdk.impl

import android.graphics.BitmapFactory
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageStream.SendFileCallback.SendFileError
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.Survey
import ru.webim.android.sdk.UploadedFile

object InMemoryWebimServer {

    private val chats = ConcurrentHashMap<String, InMemoryChat>()

    /** The chat of this visitor on this account, made on first use. */
    fun chat(accountName: String, visitorId: String): InMemoryChat =
        chats.getOrPut("$accountName/$visitorId") { InMemoryChat(accountName, visitorId) }

    /** Forgets the visitor's chat: its messages and files are gone for every session on it. */
    fun clear(accountName: String, visitorId: String) {
        chats.remove("$accountName/$visitorId")?.clear()
    }

    internal fun newAnonymousVisitorId(): String = "anonymous-" + UUID.randomUUID()
}

/**
 * One visitor's chat. Every change is made under one lock, then reported to the attached sessions.
 */
class InMemoryChat internal constructor(val accountName: String, val visitorId: String) {

    private val lock = Any()
    private val messageList = mutableListOf<StoredMessage>()
    private val fileMap = LinkedHashMap<String, ByteArray>()
    private val answers = mutableListOf<String>()
    private val observers = CopyOnWriteArrayList<Observer>()
    private var lastTime = 0L
    private var survey: StoredSurvey? = null
    private var surveyPosition = 0

    var chatState: MessageStream.ChatState = MessageStream.ChatState.NONE
        private set
    var unreadByVisitorMessageCount: Int = 0
        private set
    var currentOperator: Operator? = null
        private set
    var isOperatorTyping: Boolean = false
        private set

    val messages: List<Message> get() = synchronized(lock) { messageList.toList() }

    /** The files kept by the chat, by guid. */
    val files: Map<String, ByteArray> get() = synchronized(lock) { LinkedHashMap(fileMap) }

    /** Every survey answer the visitor sent, in order. */
    val surveyAnswers: List<String> get() = synchronized(lock) { answers.toList() }

    internal val currentSurvey: Pair<Survey, Survey.Question>?
        get() = synchronized(lock) { survey?.let { it to it.questions[surveyPosition] } }

    // region operator side

    fun postOperatorMessage(text: String, senderName: String = "Operator", avatarUrl: String? = null): Message =
        change {
            // The operator's id is taken from the display name, so every message posted under one
            // name comes from the same operator, whereas operators of the Webim service carry ids
            // of their own.
            val operator = StoredOperator(id = senderName, name = senderName, avatarUrl = avatarUrl)
            currentOperator = operator
            chatState = MessageStream.ChatState.CHATTING
            if (isOperatorTyping) {
                isOperatorTyping = false
                emit(ChatEvent.Typing(false))
            }
            add(newMessage(Message.Type.OPERATOR, text, operator.name, avatarUrl)).also { addUnread() }
        }

    /** A bot message with buttons; rows are lists of (button id, button text). */
    fun postKeyboard(rows: List<List<Pair<String, String>>>): Message =
        change {
            val keyboard = StoredKeyboard(
                state = Message.Keyboard.State.PENDING,
                buttons = rows.map { row -> row.map { (id, text) -> StoredButton(id, text) } },
                keyboardResponse = null,
            )
            add(newMessage(Message.Type.KEYBOARD, "", "", null, keyboard = keyboard)).also { addUnread() }
        }

    fun setOperatorTyping(isTyping: Boolean) {
        change {
            if (isOperatorTyping != isTyping) {
                isOperatorTyping = isTyping
                emit(ChatEvent.Typing(isTyping))
            }
        }
    }

    fun startSurvey(questions: List<String>): Survey {
        require(questions.isNotEmpty()) { "a survey needs questions" }
        return change {
            val started = StoredSurvey(
                id = UUID.randomUUID().toString(),
                questions = questions.mapIndexed { index, text -> StoredQuestion(index, text) },
            )
            survey = started
            surveyPosition = 0
            emit(ChatEvent.SurveyStarted(started))
            emit(ChatEvent.NextQuestion(started.questions[0]))
            started
        }
    }

    // endregion

    // region visitor side, called by the sessions

    internal fun attach(observer: Observer) {
        observers += observer
    }

    internal fun detach(observer: Observer) {
        observers -= observer
    }

    internal fun sendVisitorMessage(text: String): Message =
        change {
            // Only NONE, QUEUE and CHATTING are ever set in this chat, and clear returns it to
            // NONE; the other states of the SDK's ChatState, such as CLOSED_BY_OPERATOR, never
            // come up here.
            if (chatState == MessageStream.ChatState.NONE) chatState = MessageStream.ChatState.QUEUE
            add(newMessage(Message.Type.VISITOR, text, "", null))
        }

    /** Returns the new file message, or why the file was refused. */
    internal fun sendVisitorFile(file: File, name: String, mimeType: String): Result<Pair<Message, UploadedFile>> {
        // A file is refused here only when it is missing or empty; it is read whole on the
        // caller's thread, and no size or type limit is checked, unlike the Webim service, which
        // can refuse a file as too large or of a type not allowed.
        val bytes = if (file.isFile) file.readBytes() else return Result.failure(FileRefused(SendFileError.FILE_NOT_FOUND))
        if (bytes.isEmpty()) return Result.failure(FileRefused(SendFileError.FILE_IS_EMPTY))
        val guid = UUID.randomUUID().toString().replace("-", "")
        val uploaded = StoredUploadedFile(guid, name, mimeType, bytes.size.toLong())
        val fileInfo = StoredFileInfo(
            contentType = mimeType,
            fileName = name,
            size = bytes.size.toLong(),
            url = "$FILE_URL_BASE/$guid/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"),
            imageInfo = imageInfoOf(bytes),
            guid = guid,
        )
        return Result.success(change {
            fileMap[guid] = bytes
            if (chatState == MessageStream.ChatState.NONE) chatState = MessageStream.ChatState.QUEUE
            add(newMessage(Message.Type.FILE_FROM_VISITOR, name, "", null, attachment = StoredAttachment(fileInfo))) to uploaded
        })
    }

    internal fun deleteVisitorMessage(id: Message.Id): MessageStream.DeleteMessageCallback.DeleteMessageError? =
        change {
            val message = messageList.firstOrNull { it.clientSideId == id }
                ?: return@change MessageStream.DeleteMessageCallback.DeleteMessageError.MESSAGE_NOT_FOUND
            if (message.type != Message.Type.VISITOR && message.type != Message.Type.FILE_FROM_VISITOR) {
                return@change MessageStream.DeleteMessageCallback.DeleteMessageError.NOT_ALLOWED
            }
            messageList.remove(message)
            (message.attachment?.fileInfo as StoredFileInfo?)?.let { fileMap.remove(it.guid) }
            emit(ChatEvent.Removed(message))
            null
        }

    /** Returns the keyboard message, or why the answer was refused. */
    internal fun answerKeyboard(serverSideId: String, buttonId: String): Result<Message> =
        change {
            val index = messageList.indexOfFirst { it.serverSideId == serverSideId && it.keyboard != null }
            if (index < 0) return@change Result.failure(KeyboardRefused(MessageStream.SendKeyboardCallback.SendKeyboardError.MESSAGE_NOT_FOUND))
            val from = messageList[index]
            val keyboard = from.keyboard!!
            if (keyboard.state != Message.Keyboard.State.PENDING) {
                return@change Result.failure(KeyboardRefused(MessageStream.SendKeyboardCallback.SendKeyboardError.KEYBOARD_NOT_PENDING))
            }
            if (keyboard.buttons.flatten().none { it.id == buttonId }) {
                return@change Result.failure(KeyboardRefused(MessageStream.SendKeyboardCallback.SendKeyboardError.BUTTON_NOT_FOUND))
            }
            val to = from.copy(
                keyboard = keyboard.copy(
                    state = Message.Keyboard.State.COMPLETED,
                    keyboardResponse = StoredKeyboardResponse(buttonId),
                )
            )
            messageList[index] = to
            emit(ChatEvent.Changed(from, to))
            Result.success(to)
        }

    internal fun setChatRead() {
        change {
            if (unreadByVisitorMessageCount != 0) {
                unreadByVisitorMessageCount = 0
                emit(ChatEvent.Unread(0))
            }
        }
    }

    /** False when no survey is running. */
    internal fun answerSurvey(answer: String): Boolean =
        change {
            val current = survey ?: return@change false
            answers += answer
            surveyPosition++
            if (surveyPosition < current.questions.size) {
                emit(ChatEvent.NextQuestion(current.questions[surveyPosition]))
            } else {
                survey = null
                emit(ChatEvent.SurveyFinished)
            }
            true
        }

    /** False when no survey is running. */
    internal fun closeSurvey(): Boolean =
        change {
            survey ?: return@change false
            survey = null
            emit(ChatEvent.SurveyCancelled)
            true
        }

    internal fun clear() {
        change {
            messageList.clear()
            fileMap.clear()
            answers.clear()
            survey = null
            chatState = MessageStream.ChatState.NONE
            currentOperator = null
            isOperatorTyping = false
            unreadByVisitorMessageCount = 0
            emit(ChatEvent.AllRemoved)
            emit(ChatEvent.Unread(0))
        }
    }

    // endregion

    internal interface Observer {
        fun onChatEvent(event: ChatEvent)
    }

    internal sealed interface ChatEvent {
        class Added(val before: Message?, val message: Message) : ChatEvent
        class Removed(val message: Message) : ChatEvent
        class Changed(val from: Message, val to: Message) : ChatEvent
        data object AllRemoved : ChatEvent
        class Unread(val count: Int) : ChatEvent
        class Typing(val isTyping: Boolean) : ChatEvent
        class SurveyStarted(val survey: Survey) : ChatEvent
        class NextQuestion(val question: Survey.Question) : ChatEvent
        data object SurveyFinished : ChatEvent
        data object SurveyCancelled : ChatEvent
    }

    internal class FileRefused(val error: SendFileError) : Exception(error.name)

    internal class KeyboardRefused(val error: MessageStream.SendKeyboardCallback.SendKeyboardError) : Exception(error.name)

    /** Events made while the lock is held, handed to the observers once it is released. */
    private var pending = mutableListOf<ChatEvent>()

    private fun emit(event: ChatEvent) {
        pending += event
    }

    private fun <T> change(block: () -> T): T {
        val events: List<ChatEvent>
        val result = synchronized(lock) {
            val value = block()
            events = pending
            pending = mutableListOf()
            value
        }
        events.forEach { event -> observers.forEach { it.onChatEvent(event) } }
        return result
    }

    private fun add(message: StoredMessage): StoredMessage {
        messageList += message
        emit(ChatEvent.Added(null, message))
        return message
    }

    private fun addUnread() {
        unreadByVisitorMessageCount++
        emit(ChatEvent.Unread(unreadByVisitorMessageCount))
    }

    /** Times only go up, so two messages in the same millisecond keep their order. */
    private fun newMessage(
        type: Message.Type,
        text: String,
        senderName: String,
        senderAvatarUrl: String?,
        attachment: StoredAttachment? = null,
        keyboard: StoredKeyboard? = null,
    ): StoredMessage {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return StoredMessage(
            clientSideId = StoredId(UUID.randomUUID().toString()),
            serverSideId = UUID.randomUUID().toString(),
            type = type,
            time = lastTime,
            text = text,
            senderName = senderName,
            senderAvatarUrl = senderAvatarUrl,
            attachment = attachment,
            keyboard = keyboard,
        )
    }

    /** Size of a decodable image, else null. */
    private fun imageInfoOf(bytes: ByteArray): Message.ImageInfo? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        return if (options.outWidth > 0 && options.outHeight > 0) StoredImageInfo(options.outWidth, options.outHeight) else null
    }

    private companion object {
        /** Files live in memory only; their urls have the service's download path but point nowhere. */
        const val FILE_URL_BASE = "memory://webim/l/v/m/download"
    }
}

internal data class StoredId(val id: String) : Message.Id {
    override fun toString(): String = id
}

internal data class StoredMessage(
    override val clientSideId: Message.Id,
    override val serverSideId: String?,
    override val type: Message.Type,
    override val time: Long,
    override val text: String,
    override val senderName: String,
    override val senderAvatarUrl: String?,
    override val attachment: Message.Attachment?,
    override val keyboard: StoredKeyboard?,
) : Message

internal data class StoredAttachment(override val fileInfo: Message.FileInfo) : Message.Attachment

internal data class StoredFileInfo(
    override val contentType: String?,
    override val fileName: String,
    override val size: Long,
    override val url: String?,
    override val imageInfo: Message.ImageInfo?,
    val guid: String,
) : Message.FileInfo

internal data class StoredImageInfo(override val width: Int, override val height: Int) : Message.ImageInfo

internal data class StoredKeyboard(
    override val state: Message.Keyboard.State,
    override val buttons: List<List<Message.KeyboardButton>>,
    override val keyboardResponse: Message.KeyboardResponse?,
) : Message.Keyboard

internal data class StoredButton(override val id: String, override val text: String) : Message.KeyboardButton

internal data class StoredKeyboardResponse(override val buttonId: String) : Message.KeyboardResponse

internal data class StoredOperator(
    override val id: String,
    override val name: String,
    override val avatarUrl: String?,
) : Operator

internal data class StoredUploadedFile(
    override val guid: String,
    override val fileName: String,
    override val contentType: String?,
    override val size: Long,
) : UploadedFile

internal data class StoredSurvey(override val id: String, override val questions: List<Survey.Question>) : Survey

internal data class StoredQuestion(override val id: Int, override val text: String) : Survey.Question
