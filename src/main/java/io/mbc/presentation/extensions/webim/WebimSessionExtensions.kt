/*
 * Wraps the Webim SDK's callback-based MessageStream calls as WebimSession extensions that take
 * optional Kotlin lambdas. These cover keyboard button requests, file send and upload, survey
 * answer and close, and message deletion. Each call builds an anonymous SDK callback that passes
 * success or failure on to the lambdas, dropping the message id and any upload result. The suspend
 * Uri overloads read the file on the IO dispatcher, then pass it with its name and MIME type to
 * the File overloads, which hand it to the stream.
 */
package io.mbc.presentation.extensions.webim

import android.content.Context
import android.net.Uri
import io.mbc.core_ui.extensions.platform.getFile
import io.mbc.core_ui.extensions.platform.getMimeType
import io.mbc.core_ui.extensions.platform.getName
import io.mbc.domain.entities.data.webim.WebimMessage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.UploadedFile
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession

/**
 * Expression body, so it returns whatever stream.sendKeyboardRequest returns; the success lambda
 * gets no message id, and a null lambda silently ignores that outcome.
 */
fun WebimSession.sendKeyboardRequest(
    serverSideId: String,
    buttonId: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.SendKeyboardCallback.SendKeyboardError>) -> Unit)? = null,
) =
    this.stream.sendKeyboardRequest(
        serverSideId,
        buttonId,
        object : MessageStream.SendKeyboardCallback {
            override fun onSuccess(messageId: Message.Id) {
                onSuccess?.invoke()
            }

            override fun onFailure(messageId: Message.Id, error: WebimError<MessageStream.SendKeyboardCallback.SendKeyboardError>) {
                onFailure?.invoke(error)
            }
        })

/**
 * Only getFile runs on Dispatchers.IO; getName and getMimeType run afterwards on the caller's
 * dispatcher, because arguments are evaluated in order after the withContext block resumes.
 */
suspend fun WebimSession.sendFile(
    context: Context,
    uri: Uri,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.SendFileCallback.SendFileError>) -> Unit)? = null
) {
    // Resolves to the File overload below because the first argument comes from getFile; name and
    // MIME type are read from the same Uri and context.
    this.sendFile(
        withContext(Dispatchers.IO) {
            uri.getFile(context)
        },
        uri.getName(context),
        uri.getMimeType(context),
        onSuccess,
        onFailure
    )
}

fun WebimSession.sendFile(
    file: File,
    name: String,
    mimeType: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.SendFileCallback.SendFileError>) -> Unit)? = null
) {
    stream.sendFile(
        file,
        name,
        mimeType,
        object : MessageStream.SendFileCallback {
            // Left empty, so byte progress is never passed to the caller; only the final success
            // or failure is forwarded.
            @Deprecated("Deprecated in Java")
            override fun onProgress(id: Message.Id, sentBytes: Long) {}

            override fun onSuccess(id: Message.Id) {
                onSuccess?.invoke()
            }

            override fun onFailure(id: Message.Id, error: WebimError<MessageStream.SendFileCallback.SendFileError>) {
                onFailure?.invoke(error)
            }
        })
}

suspend fun WebimSession.uploadFileToServer(
    context: Context,
    uri: Uri,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.SendFileCallback.SendFileError>) -> Unit)? = null
) {
    // Same IO split as sendFile above, but the file ends in uploadFileToServer rather than
    // sendFile.
    this.uploadFileToServer(
        withContext(Dispatchers.IO) {
            uri.getFile(context)
        },
        uri.getName(context),
        uri.getMimeType(context),
        onSuccess,
        onFailure
    )
}

fun WebimSession.uploadFileToServer(
    file: File,
    name: String,
    mimeType: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.SendFileCallback.SendFileError>) -> Unit)? = null
) {
    // The failure lambda reuses the SendFileError type, so callers handle send and upload errors
    // alike.
    stream.uploadFileToServer(
        file,
        name,
        mimeType,
        object : MessageStream.UploadFileToServerCallback {
            // The uploadedFile result is dropped, so a caller cannot get the uploaded file's
            // details through this wrapper.
            override fun onSuccess(id: Message.Id, uploadedFile: UploadedFile) {
                onSuccess?.invoke()
            }

            override fun onFailure(id: Message.Id, error: WebimError<MessageStream.SendFileCallback.SendFileError>) {
                onFailure?.invoke(error)
            }
        })
}

/**
 * Both outcomes are handled with empty bodies, so the caller never learns whether the answer was
 * accepted.
 */
fun WebimSession.sendSurveyAnswer(
    surveyAnswer: String
) = stream.sendSurveyAnswer(
    surveyAnswer,
    object : MessageStream.SurveyAnswerCallback {
        override fun onSuccess() {}

        override fun onFailure(webimError: WebimError<MessageStream.SurveyAnswerCallback.SurveyAnswerError>) {}
    }
)

/**
 * Like sendSurveyAnswer, success and failure are both ignored.
 */
fun WebimSession.closeSurvey() = stream
    .closeSurvey(object : MessageStream.SurveyCloseCallback {
        override fun onSuccess() {}

        override fun onFailure(webimError: WebimError<MessageStream.SurveyCloseCallback.SurveyCloseError>) {}
    }
)

/**
 * Deletion is requested for message.sourceMessage, the SDK message held by the WebimMessage, not
 * the domain object itself.
 */
fun WebimSession.deleteMessage(
    message: WebimMessage,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((WebimError<MessageStream.DeleteMessageCallback.DeleteMessageError>) -> Unit)? = null
) =
    stream.deleteMessage(
        message.sourceMessage,
        object : MessageStream.DeleteMessageCallback {
            override fun onSuccess(id: Message.Id) {
                onSuccess?.invoke()
            }

            override fun onFailure(id: Message.Id, error: WebimError<MessageStream.DeleteMessageCallback.DeleteMessageError>) {
                onFailure?.invoke(error)
            }
        })
