// Stand-in for the Webim client SDK (not served here): the session and message stream that
// Webim.newSessionBuilder().build() returns, acting as the visitor on an InMemoryChat.
package ru.webim.android.sdk.impl

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.UploadedFile
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession

/**
 * Callbacks and events run on [looper]. While paused, events wait and are handed out on resume;
 * after destroy the session takes no calls and hands out nothing. Each set…Listener reports the
 * current value (unread count, typing, running survey) at once.
 */
internal class InMemoryWebimSession(
    private val chat: InMemoryChat,
    location: String?,
    looper: Looper,
) : WebimSession, MessageStream, InMemoryChat.Observer {

    private val handler = Handler(looper)
    private val trackers = CopyOnWriteArrayList<Tracker>()
    private val held = mutableListOf<InMemoryChat.ChatEvent>()
    @Volatile private var isPaused = false
    @Volatile private var isDestroyed = false
    @Volatile private var unreadListener: MessageStream.UnreadByVisitorMessageCountChangeListener? = null
    @Volatile private var typingListener: MessageStream.OperatorTypingListener? = null
    @Volatile private var surveyListener: MessageStream.SurveyListener? = null

    var location: String? = location
        private set

    init {
        chat.attach(this)
    }

    // region WebimSession

    override val stream: MessageStream get() = this

    override fun resume() {
        if (isDestroyed) return
        isPaused = false
        handler.post {
            val events = synchronized(held) { held.toList().also { held.clear() } }
            events.forEach(::dispatch)
        }
    }

    override fun pause() {
        if (isDestroyed) return
        isPaused = true
    }

    override fun destroy() {
        isDestroyed = true
        chat.detach(this)
        trackers.clear()
        synchronized(held) { held.clear() }
    }

    override fun destroyWithClearVisitorData() {
        if (isDestroyed) return
        destroy()
        InMemoryWebimServer.clear(chat.accountName, chat.visitorId)
    }

    override fun changeLocation(location: String) {
        if (isDestroyed) return
        this.location = location
    }

    // endregion

    // region MessageStream

    override val chatState: MessageStream.ChatState get() = chat.chatState

    override val currentOperator: Operator? get() = chat.currentOperator

    override val unreadByVisitorMessageCount: Int get() = chat.unreadByVisitorMessageCount

    override fun sendMessage(message: String): Message.Id {
        // After destroy the message is not sent and the returned id names no message, and calls
        // from any thread are taken, whereas the Webim SDK throws IllegalStateException for a
        // destroyed session or a call off the session's thread.
        if (isDestroyed) return StoredId("")
        return chat.sendVisitorMessage(message).clientSideId
    }

    override fun sendFile(file: File, name: String, mimeType: String, callback: MessageStream.SendFileCallback): Message.Id =
        sendVisitorFile(file, name, mimeType, { id, _ -> callback.onSuccess(id) }, callback::onFailure)

    override fun uploadFileToServer(
        file: File,
        name: String,
        mimeType: String,
        callback: MessageStream.UploadFileToServerCallback,
    ): Message.Id = sendVisitorFile(file, name, mimeType, callback::onSuccess, callback::onFailure)

    override fun deleteMessage(message: Message, callback: MessageStream.DeleteMessageCallback) {
        // After destroy the callback is never run and nothing is thrown, where the Webim SDK
        // throws IllegalStateException.
        if (isDestroyed) return
        val id = message.clientSideId
        val error = chat.deleteVisitorMessage(id)
        handler.post {
            if (error == null) callback.onSuccess(id) else callback.onFailure(id, Error(error))
        }
    }

    override fun sendKeyboardRequest(
        requestMessageServerSideId: String,
        buttonId: String,
        callback: MessageStream.SendKeyboardCallback,
    ) {
        if (isDestroyed) return
        val result = chat.answerKeyboard(requestMessageServerSideId, buttonId)
        handler.post {
            result.fold(
                onSuccess = { callback.onSuccess(it.clientSideId) },
                onFailure = {
                    callback.onFailure(StoredId(requestMessageServerSideId), Error((it as InMemoryChat.KeyboardRefused).error))
                },
            )
        }
    }

    override fun sendSurveyAnswer(surveyAnswer: String, callback: MessageStream.SurveyAnswerCallback) {
        if (isDestroyed) return
        val isAnswered = chat.answerSurvey(surveyAnswer)
        handler.post {
            if (isAnswered) {
                callback.onSuccess()
            } else {
                callback.onFailure(Error(MessageStream.SurveyAnswerCallback.SurveyAnswerError.NO_CURRENT_SURVEY))
            }
        }
    }

    override fun closeSurvey(callback: MessageStream.SurveyCloseCallback) {
        if (isDestroyed) return
        val isClosed = chat.closeSurvey()
        handler.post {
            if (isClosed) {
                callback.onSuccess()
            } else {
                callback.onFailure(Error(MessageStream.SurveyCloseCallback.SurveyCloseError.NO_CURRENT_SURVEY))
            }
        }
    }

    override fun setChatRead() {
        if (isDestroyed) return
        chat.setChatRead()
    }

    override fun newMessageTracker(listener: MessageListener): MessageTracker =
        Tracker(listener).also { if (!isDestroyed) trackers += it }

    override fun setUnreadByVisitorMessageCountChangeListener(
        listener: MessageStream.UnreadByVisitorMessageCountChangeListener?,
    ) {
        unreadListener = listener
        if (listener != null && !isDestroyed) {
            handler.post { listener.onUnreadByVisitorMessageCountChanged(chat.unreadByVisitorMessageCount) }
        }
    }

    override fun setOperatorTypingListener(listener: MessageStream.OperatorTypingListener?) {
        typingListener = listener
        if (listener != null && !isDestroyed) {
            handler.post { listener.onOperatorTypingStateChanged(chat.isOperatorTyping) }
        }
    }

    override fun setSurveyListener(listener: MessageStream.SurveyListener?) {
        surveyListener = listener
        val running = chat.currentSurvey
        if (listener != null && running != null && !isDestroyed) {
            handler.post {
                listener.onSurvey(running.first)
                listener.onNextQuestion(running.second)
            }
        }
    }

    // endregion

    override fun onChatEvent(event: InMemoryChat.ChatEvent) {
        handler.post {
            if (isDestroyed) return@post
            if (isPaused) {
                synchronized(held) { held += event }
            } else {
                dispatch(event)
            }
        }
    }

    private fun dispatch(event: InMemoryChat.ChatEvent) {
        when (event) {
            is InMemoryChat.ChatEvent.Added -> trackers.forEach { it.listener.messageAdded(event.before, event.message) }
            is InMemoryChat.ChatEvent.Removed -> trackers.forEach { it.listener.messageRemoved(event.message) }
            is InMemoryChat.ChatEvent.Changed -> trackers.forEach { it.listener.messageChanged(event.from, event.to) }
            InMemoryChat.ChatEvent.AllRemoved -> trackers.forEach { it.listener.allMessagesRemoved() }
            is InMemoryChat.ChatEvent.Unread -> unreadListener?.onUnreadByVisitorMessageCountChanged(event.count)
            is InMemoryChat.ChatEvent.Typing -> typingListener?.onOperatorTypingStateChanged(event.isTyping)
            is InMemoryChat.ChatEvent.SurveyStarted -> surveyListener?.onSurvey(event.survey)
            is InMemoryChat.ChatEvent.NextQuestion -> surveyListener?.onNextQuestion(event.question)
            InMemoryChat.ChatEvent.SurveyFinished -> surveyListener?.onSurveyFinished()
            InMemoryChat.ChatEvent.SurveyCancelled -> surveyListener?.onSurveyCancelled()
        }
    }

    private fun sendVisitorFile(
        file: File,
        name: String,
        mimeType: String,
        onSuccess: (Message.Id, UploadedFile) -> Unit,
        onFailure: (Message.Id, WebimError<MessageStream.SendFileCallback.SendFileError>) -> Unit,
    ): Message.Id {
        if (isDestroyed) return StoredId("")
        val result = chat.sendVisitorFile(file, name, mimeType)
        val id = result.getOrNull()?.first?.clientSideId ?: StoredId(UUID.randomUUID().toString())
        handler.post {
            result.fold(
                onSuccess = { (_, uploaded) -> onSuccess(id, uploaded) },
                onFailure = { onFailure(id, Error((it as InMemoryChat.FileRefused).error)) },
            )
        }
        return id
    }

    /**
     * Pages back from the newest message; [oldest] is the earliest one handed out so far.
     */
    private inner class Tracker(val listener: MessageListener) : MessageTracker {
        private var oldest: Message.Id? = null

        override fun getLastMessages(limit: Int, callback: MessageTracker.GetMessagesCallback) {
            val page = chat.messages.takeLast(limit)
            oldest = page.firstOrNull()?.clientSideId
            handler.post { callback.receive(page) }
        }

        override fun getNextMessages(limit: Int, callback: MessageTracker.GetMessagesCallback) {
            val all = chat.messages
            val end = oldest?.let { id -> all.indexOfFirst { it.clientSideId == id } }?.takeIf { it >= 0 } ?: all.size
            val page = all.subList(0, end).takeLast(limit)
            page.firstOrNull()?.let { oldest = it.clientSideId }
            handler.post { callback.receive(page) }
        }

        override fun destroy() {
            trackers -= this
        }
    }

    private class Error<T : Enum<T>>(override val errorType: T) : WebimError<T> {
        override val errorString: String get() = errorType.name
    }
}
