// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.MessageStream, what a
// session does in its chat: send and delete messages and files, answer keyboards and surveys, mark
// the chat read, and the listeners the chat reports to. Callbacks run on the session's thread.
package ru.webim.android.sdk

import java.io.File

interface MessageStream {

    val chatState: ChatState

    /** The operator who last wrote in the chat, or null before any did. */
    val currentOperator: Operator?

    /** Operator and bot messages the visitor has not read yet. */
    val unreadByVisitorMessageCount: Int

    fun sendMessage(message: String): Message.Id

    fun sendFile(file: File, name: String, mimeType: String, callback: SendFileCallback): Message.Id

    /**
     * Keeps the file in the chat. In this stand-in the file is posted to the chat as the visitor's
     * file message too, which is what the support screen waits for.
     */
    fun uploadFileToServer(file: File, name: String, mimeType: String, callback: UploadFileToServerCallback): Message.Id

    /** Only the visitor's own messages can be deleted; a file message takes its file along. */
    fun deleteMessage(message: Message, callback: DeleteMessageCallback)

    fun sendKeyboardRequest(requestMessageServerSideId: String, buttonId: String, callback: SendKeyboardCallback)

    fun sendSurveyAnswer(surveyAnswer: String, callback: SurveyAnswerCallback)

    fun closeSurvey(callback: SurveyCloseCallback)

    /** Sets the unread count to 0. */
    fun setChatRead()

    fun newMessageTracker(listener: MessageListener): MessageTracker

    fun setUnreadByVisitorMessageCountChangeListener(listener: UnreadByVisitorMessageCountChangeListener?)

    fun setOperatorTypingListener(listener: OperatorTypingListener?)

    fun setSurveyListener(listener: SurveyListener?)

    /** NONE until the visitor writes, QUEUE while no operator answered, then CHATTING. */
    enum class ChatState { NONE, QUEUE, CHATTING }

    fun interface UnreadByVisitorMessageCountChangeListener {
        fun onUnreadByVisitorMessageCountChanged(newMessageCount: Int)
    }

    fun interface OperatorTypingListener {
        fun onOperatorTypingStateChanged(isTyping: Boolean)
    }

    interface SurveyListener {
        fun onSurvey(survey: Survey)

        fun onNextQuestion(question: Survey.Question)

        /** The visitor answered the last question. */
        fun onSurveyFinished()

        /** The survey was closed before its last answer. */
        fun onSurveyCancelled()
    }

    interface SendFileCallback {
        @Deprecated("Files are sent whole; progress is never reported")
        fun onProgress(id: Message.Id, sentBytes: Long)

        fun onSuccess(id: Message.Id)

        fun onFailure(id: Message.Id, error: WebimError<SendFileError>)

        enum class SendFileError {
            FILE_SIZE_EXCEEDED,
            FILE_SIZE_TOO_SMALL,
            FILE_TYPE_NOT_ALLOWED,
            CONNECTION_TIMEOUT,
            FILE_NOT_FOUND,
            MAX_FILES_COUNT_PER_CHAT_EXCEEDED,
            MALICIOUS_FILE_DETECTED,
            MAX_FILES_COUNT_PER_MESSAGE,
            UPLOADED_FILE_NOT_FOUND,
            UNKNOWN,
            FILE_NAME_INCORRECT,
            FILE_IS_EMPTY,
            UNAUTHORIZED,
        }
    }

    interface UploadFileToServerCallback {
        fun onSuccess(id: Message.Id, uploadedFile: UploadedFile)

        fun onFailure(id: Message.Id, error: WebimError<SendFileCallback.SendFileError>)
    }

    interface DeleteMessageCallback {
        fun onSuccess(id: Message.Id)

        fun onFailure(id: Message.Id, error: WebimError<DeleteMessageError>)

        enum class DeleteMessageError { MESSAGE_NOT_FOUND, NOT_ALLOWED }
    }

    interface SendKeyboardCallback {
        fun onSuccess(messageId: Message.Id)

        fun onFailure(messageId: Message.Id, error: WebimError<SendKeyboardError>)

        enum class SendKeyboardError { MESSAGE_NOT_FOUND, BUTTON_NOT_FOUND, KEYBOARD_NOT_PENDING }
    }

    interface SurveyAnswerCallback {
        fun onSuccess()

        fun onFailure(webimError: WebimError<SurveyAnswerError>)

        enum class SurveyAnswerError { NO_CURRENT_SURVEY }
    }

    interface SurveyCloseCallback {
        fun onSuccess()

        fun onFailure(webimError: WebimError<SurveyCloseError>)

        enum class SurveyCloseError { NO_CURRENT_SURVEY }
    }
}
