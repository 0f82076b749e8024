/*
 * Drives the support chat screen on top of a Webim session and turns the session's messages,
 * operator typing, surveys and local file uploads into one list of display items. Events go
 * through onHandle. The init block posts Session, and the arriving session then posts the
 * Messages, OperatorTyping and Survey subscriptions. Each subscription stores its latest data in a
 * private field and posts Submit, and submit rebuilds the whole list from those fields. A greeting
 * message is sent once translations are loaded, the screen is resumed, a session exists and the
 * chat has not started.
 */
package io.mbc.presentation.ui.main.support.chat

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import io.mbc.core.enums.DateMask
import io.mbc.core.extensions.uppercaseFirstChar
import io.mbc.core.utils.DateTime
import io.mbc.core.utils.formatFileSize
import io.mbc.core_ui.extensions.platform.getName
import io.mbc.core_ui.extensions.platform.getSize
import io.mbc.data.utils.WebimHackUtils
import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyAnswer
import io.mbc.domain.entities.data.webim.WebimSurveyData
import io.mbc.domain.interactors.webim.SupportChatInteractor
import io.mbc.domain.managers.FileManager
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.extensions.webim.closeSurvey
import io.mbc.presentation.extensions.webim.sendKeyboardRequest
import io.mbc.presentation.extensions.webim.sendSurveyAnswer
import io.mbc.presentation.extensions.webim.uploadFileToServer
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.WebimSession

class SupportChatViewModel @Inject constructor(
    appContext: Context,
    private val interactor: SupportChatInteractor,
    private val fileManager: FileManager,
    webimHackUtils: WebimHackUtils,
) : BaseComposeViewModel<SupportChatState, SupportChatEffect, SupportChatEvent>(
    SupportChatState(webimHackUtils = webimHackUtils),
    interactor,
    Translations.SupportChat,
) {

    /**
     * Read once at construction and used only to uppercase the first character of keyboard button
     * texts.
     */
    private val locale: Locale = Locale.getDefault()
    /**
     * Stays null until the session subscription emits, so every call made through ?. on it does
     * nothing before then.
     */
    private var webimSession: WebimSession? = null
    private var submitJob: Job? = null
    private val appContext: Context
    /**
     * Only ON_RESUME sets this to true, and any other lifecycle event sets it back to false.
     */
    private var isResumed: Boolean = false
    /**
     * Set as a side effect of mapMessage for OperatorText and OperatorImage, so it holds the
     * avatar of the latest such message seen in the last rebuild. It supplies the avatar of the
     * first survey question.
     */
    private var operatorImageUrl: String? = null
    /**
     * Holds uploads that are pending or have failed. An entry is removed on success, and submit
     * merges the rest between messages by timestamp.
     */
    private val uriUploadList = ArrayList<UriUploadData>()
    /**
     * Holds the last full message list from the session, and submit reads it on every rebuild.
     */
    private val webimMessageListFlow = MutableStateFlow<List<WebimMessage>>(emptyList())
    /**
     * Holds one entry per question id, in order of arrival.
     */
    private val webimSurveyList = ArrayList<WebimSurveyData>()
    private var isOperatorTyping: Boolean = false
    private var isSurveyFinished: Boolean = false
    /**
     * Keyed by question text, because submit looks answers up by question.text to show the chosen
     * answer under its question.
     */
    private val surveyAnswerMap = HashMap<String, WebimSurveyAnswer>()

    /**
     * Posting Session here starts the chain of subscriptions as soon as the view model exists.
     */
    init {
        this.appContext = appContext
        postExt(SupportChatEvent.Session)
    }

    override fun onHandle(event: SupportChatEvent) {
        when (event) {
            is SupportChatEvent.Data -> setData(event)
            is SupportChatEvent.LifecycleChanged -> onLifecycleChanged(event)
            is SupportChatEvent.Badge -> subscribeBadge(event)
            is SupportChatEvent.Session -> subscribeWebimSession(event)
            is SupportChatEvent.Messages -> subscribeMessages(event)
            is SupportChatEvent.OperatorTyping -> subscribeOperatorTyping(event)
            is SupportChatEvent.SendClicked -> onSendMessage(event)
            is SupportChatEvent.ChatRead -> onChatRead(event)
            is SupportChatEvent.MessageTextChanged -> onMessageTextChanged(event)
            is SupportChatEvent.FileClicked -> onFileClicked(event)
            is SupportChatEvent.FileLongClicked -> onFileLongClicked(event)
            is SupportChatEvent.ButtonClicked -> onButtonClicked(event)
            is SupportChatEvent.FileSelected -> onFileSelected(event)
            is SupportChatEvent.RetryUploadFile -> onRetryUpload(event)
            is SupportChatEvent.Submit -> submit(event)
            is SupportChatEvent.Survey -> subscribeSurvey(event)
            is SupportChatEvent.SurveyAnswered -> sendSurveyAnswer(event)
            is SupportChatEvent.SurveyCancel -> cancelSurvey(event)
        }
    }

    /**
     * Sets the localized texts and then retries the greeting, because loaded translations are one
     * of its conditions.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        setState {
            copy(
                localization = SupportChatState.Localization(
                    title = get(Translations.SupportChat.Title),
                    subtitle = get(Translations.SupportChat.Subtitle),
                    today = get(Translations.SupportChat.Today),
                    supportAssistant = get(Translations.SupportChat.SupportAssistant),
                    typing = get(Translations.SupportChat.Typing),
                    yes = get(Translations.SupportChat.Yes),
                    no = get(Translations.SupportChat.No),
                    thanksForFeedback = get(Translations.SupportChat.ThanksForFeedback),
                    chatClosed = get(Translations.SupportChat.ChatClosed),
                    errorImageUpload = get(Translations.SupportChat.ErrorImageUpload),
                    errorFileInvalidExtension = get(Translations.SupportChat.ErrorFileInvalidExtension),
                    errorFileTooSmall = get(Translations.SupportChat.ErrorFileTooSmall),
                    errorFileTooBig = get(Translations.SupportChat.ErrorFileTooBig),
                    errorFileUpload = get(Translations.SupportChat.ErrorFileUpload)
                )
            )
        }

        sendFirstMessageIfPossible()
    }

    /**
     * The badge subscription starts only when the menu is available, so isBadgeVisible is never
     * updated otherwise.
     */
    private fun setData(event: SupportChatEvent.Data) {
        setState {
            copy(isMenuAvailable = event.isMenuAvailable)
        }

        if (event.isMenuAvailable) {
            postExt(SupportChatEvent.Badge)
        }
    }

    /**
     * Marks the chat read only while resumed, and re-checks the greeting because being resumed is
     * one of its conditions.
     */
    private fun onLifecycleChanged(event: SupportChatEvent.LifecycleChanged) {
        isResumed = event.event == Lifecycle.Event.ON_RESUME

        sendFirstMessageIfPossible()

        if (isResumed) {
            webimSession?.stream?.setChatRead()
        }
    }

    private fun subscribeBadge(event: SupportChatEvent.Badge) {
        // The badge shows only when the count is positive, so a count of 0 hides it.
        execute(event, interactor.subscribeBadge())
            .noLoading()
            .subscribe { badge ->
                setState {
                    copy(
                        isBadgeVisible = badge.totalCount > 0
                    )
                }
            }
    }

    private fun subscribeWebimSession(event: SupportChatEvent.Session) {
        // Each emitted session replaces the stored one. The messages, typing and survey
        // subscriptions are posted only from here, because they rely on a session.
        execute(event, interactor.subscribeWebimSession())
            .noLoading()
            .subscribe {
                webimSession = it
                postExt(SupportChatEvent.Messages)
                postExt(SupportChatEvent.OperatorTyping)
                postExt(SupportChatEvent.Survey)
                sendFirstMessageIfPossible()
            }
    }

    /**
     * Marks the chat read only while the screen is resumed, so messages that arrive in the
     * background stay unread until ON_RESUME or ChatRead.
     */
    private fun subscribeMessages(event: SupportChatEvent.Messages) {
        execute(event, interactor.subscribeWebimMessages())
            .noLoading()
            .subscribe { messageList ->
                webimMessageListFlow.value = messageList

                postExt(SupportChatEvent.Submit)

                if (isResumed) {
                    webimSession?.stream?.setChatRead()
                }
            }
    }

    private fun subscribeOperatorTyping(event: SupportChatEvent.OperatorTyping) {
        // Stores the typing flag for submit, which adds or drops the typing item on the next
        // rebuild.
        execute(event, interactor.subscribeWebimOperatorTyping())
            .noLoading()
            .subscribe {
                isOperatorTyping = it
                postExt(SupportChatEvent.Submit)
            }
    }

    /**
     * Clears old survey data before subscribing. filterNotNull drops null emissions, so only real
     * survey updates reach the handler.
     */
    private fun subscribeSurvey(event: SupportChatEvent.Survey) {
        webimSurveyList.clear()
        isSurveyFinished = false
        execute(event, interactor.subscribeSurvey().filterNotNull())
            .noLoading()
            .subscribe {
                isSurveyFinished = it.state.isFinished

                when (it.state) {
                    // STARTED and FINISHED only trigger a rebuild, which uses isSurveyFinished set
                    // just above.
                    WebimSurveyData.State.STARTED,
                    WebimSurveyData.State.FINISHED -> {
                        postExt(SupportChatEvent.Submit)
                    }

                    WebimSurveyData.State.QUESTION -> {
                        if (it.currentQuestion != null) {
                            // Replacing any entry with the same question id keeps a re-sent
                            // question from showing twice. A QUESTION update without a
                            // currentQuestion is ignored.
                            webimSurveyList.removeIf { item ->
                                it.currentQuestionId == item.currentQuestionId
                            }
                            webimSurveyList.add(it)
                            postExt(SupportChatEvent.Submit)
                        }
                    }

                    // Clearing the list removes the ChatClosed item, the question items and the
                    // finished item on the rebuild.
                    WebimSurveyData.State.CANCELED -> {
                        webimSurveyList.clear()
                        postExt(SupportChatEvent.Submit)
                    }
                }
            }
    }

    /**
     * Sends the answer code and remembers the answer under the question text. Submit is not posted
     * here, so the answer appears on the next rebuild.
     */
    private fun sendSurveyAnswer(event: SupportChatEvent.SurveyAnswered) {
        webimSession?.sendSurveyAnswer(event.answer.answerCode)
        surveyAnswerMap[event.text] = event.answer
    }

    /**
     * The survey is closed only when at least one survey entry is stored.
     */
    private fun cancelSurvey(event: SupportChatEvent.SurveyCancel) {
        if (webimSurveyList.isNotEmpty()) {
            webimSession?.closeSurvey()
        }
    }

    private fun onChatRead(event: SupportChatEvent.ChatRead) {
        webimSession?.stream?.setChatRead()
    }

    /**
     * There are three cases. A downloaded file is opened through an effect if its uri can be
     * obtained, a download already in progress is left alone, and otherwise a download starts. A
     * second click after the download finishes opens the file.
     */
    private fun onFileClicked(event: SupportChatEvent.FileClicked) {
        when {
            fileManager.isFileDownloaded(event.fileName) -> {
                fileManager.getFileUri(event.fileName)?.let { uri ->
                    send(SupportChatEffect.OpenFileEffect(uri))
                }
            }
            fileManager.isDownloadInProgress(event.fileName) -> {
                // download in progress
            }
            else -> {
                fileManager.downloadFile(event.fileUrl, event.fileName)
            }
        }
    }

    /**
     * The message id and file name go to the UI as an effect.
     */
    private fun onFileLongClicked(event: SupportChatEvent.FileLongClicked) {
        send(SupportChatEffect.FileDelete(event.messageId, event.fileName))
    }

    private fun onMessageTextChanged(event: SupportChatEvent.MessageTextChanged) {
        // Send is enabled exactly when the text is non-empty, so "a" enables it and "" disables
        // it.
        setState {
            copy(
                messageText = event.text,
                isSendEnabled = event.text.isNotEmpty(),
            )
        }
    }

    /**
     * Empty text returns early. Without a session the text is kept and nothing is sent, because
     * the block below runs only when the stream exists.
     */
    private fun onSendMessage(event: SupportChatEvent.SendClicked) {
        if (state.messageText.isEmpty()) {
            return
        }

        webimSession?.stream?.apply {
            sendMessage(state.messageText)
            // Writing a message closes any open survey, through cancelSurvey.
            postExt(SupportChatEvent.SurveyCancel)
            setState {
                copy(
                    messageText = "",
                    isSendEnabled = false,
                )
            }
        }
    }

    /**
     * The retry builds a new entry with a new id and timestamp and drops the old entry for the
     * same uri, so the item moves to its new time position.
     */
    private fun onRetryUpload(event: SupportChatEvent.RetryUploadFile) {
        val data = UriUploadData(uri = event.uri)
        uriUploadList.removeIf { it.uri == data.uri }
        uriUploadList.add(data)
        uploadToServer(data.id)
        postExt(SupportChatEvent.Submit)
    }

    private fun onButtonClicked(event: SupportChatEvent.ButtonClicked) {
        // The rebuild runs from the callback passed to sendKeyboardRequest, so a button shows as
        // selected once the session reports the request done.
        webimSession?.sendKeyboardRequest(event.serverSideId, event.buttonId, {
            postExt(SupportChatEvent.Submit)
        })
    }

    private fun onFileSelected(event: SupportChatEvent.FileSelected) {
        val data = UriUploadData(uri = event.uri)
        uriUploadList.add(data)
        uploadToServer(data.id)
        postExt(SupportChatEvent.Submit)
    }

    /**
     * Builds items oldest first and then reverses them. For example, messages at 100 and 200 on
     * one day and an upload at 150 give Date, message 100, upload, message 200. Uploads later than
     * the last message go at the end, after which come typing, ChatClosed, the questions and
     * SurveyFinished.
     */
    private fun submit(event: SupportChatEvent.Submit) {
        val list = mutableListOf<SupportChatState.Item>()

        var prevDate: String = ""
        // Starting below every real timestamp lets uploads older than the first message be placed
        // before it.
        var lastTimestamp: Long = -1

        webimMessageListFlow.value.forEach { message ->
            val dateTime = DateTime(message.timestamp)
            // A Date item is added whenever the formatted day differs from the previous message's
            // day.
            val date = dateTime.format(mask = DateMask.DD_MM_YYYY)
            if (prevDate != date) {
                list += SupportChatState.Item.Date(dateTime)
                prevDate = date
            }

            // Picks the uploads strictly between the previous message and this one.
            uriUploadList
                .filter {
                    it.timestamp > lastTimestamp &&
                            it.timestamp < message.timestamp
                }
                .forEach { data -> list += data.toItem() }

            list += mapMessage(message)
            lastTimestamp = message.timestamp
        }

        // Appends uploads newer than the last message, or every upload when there are no messages.
        uriUploadList
            .filter {
                it.timestamp > lastTimestamp
            }
            .forEach { data -> list += data.toItem() }

        if (isOperatorTyping) {
            list += SupportChatState.Item.OperatorTyping(webimSession?.stream?.currentOperator?.avatarUrl)
        }

        // ChatClosed is added once, ahead of the questions, when any entry has a current question.
        if (webimSurveyList.mapNotNull { it.currentQuestion }.isNotEmpty()) {
            list += SupportChatState.Item.ChatClosed
        }

        webimSurveyList
            .mapNotNull { it.currentQuestion }
            .forEachIndexed { index, question ->
                list += SupportChatState.Item.SurveyQuestion(
                    avatarUrl = index.takeIf { it == 0 }?.let { operatorImageUrl },
                    text = question.text,
                    answer = surveyAnswerMap[question.text]
                )
            }

        // The finished marker needs both the finished state and at least one stored survey entry.
        if (isSurveyFinished && webimSurveyList.isNotEmpty()) {
            list += SupportChatState.Item.SurveyFinished
        }

        // After reversal the last appended item, such as SurveyFinished, comes first in the state
        // list.
        setState {
            copy(
                list = list
                    .reversed()
                    .toPersistentList()
            )
        }
    }

    /**
     * Formats the time as HH_MM in the system time zone. BotText gets no sender or avatar, and
     * OperatorFile does not update operatorImageUrl.
     */
    private fun mapMessage(message: WebimMessage): SupportChatState.Item {
        val time = DateTime(message.timestamp)
            .format(timeZone = TimeZone.currentSystemDefault(), mask = DateMask.HH_MM)

        return when (message) {
            is WebimMessage.BotText -> {
                SupportChatState.Item.OperatorMessage(
                    id = message.id,
                    senderName = null,
                    text = message.text,
                    avatarUrl = null,
                    date = time
                )
            }

            is WebimMessage.ClientText -> {
                SupportChatState.Item.ClientMessage(
                    id = message.id,
                    text = message.text,
                    date = time
                )
            }

            is WebimMessage.ClientFile -> {
                val fileSize = formatFileSize(message.fileSize)
                SupportChatState.Item.ClientFile.Success(
                    id = message.id,
                    time = time,
                    fileName = message.fileName,
                    fileSize = fileSize,
                    fileUrl = message.fileUrl,
                )
            }

            is WebimMessage.ClientImage -> {
                SupportChatState.Item.ClientImage(
                    id = message.id,
                    date = time,
                    fileUrl = message.fileUrl,
                    height = message.height,
                    width = message.width,
                )
            }

            is WebimMessage.OperatorFile -> {
                val fileSize = formatFileSize(message.fileSize)
                SupportChatState.Item.OperatorFile(
                    id = message.id,
                    date = time,
                    fileName = message.fileName,
                    fileUrl = message.fileUrl,
                    fileSize = fileSize,
                    senderName = message.senderName,
                    avatarUrl = message.avatarUrl,
                )
            }

            is WebimMessage.OperatorImage -> {
                operatorImageUrl = message.avatarUrl
                SupportChatState.Item.OperatorImage(
                    id = message.id,
                    date = time,
                    fileUrl = message.fileUrl,
                    avatarUrl = message.avatarUrl,
                    height = message.height,
                    width = message.width,
                )
            }

            is WebimMessage.OperatorText -> {
                operatorImageUrl = message.avatarUrl
                SupportChatState.Item.OperatorMessage(
                    senderName = message.senderName,
                    id = message.id,
                    text = message.text,
                    avatarUrl = message.avatarUrl,
                    date = time,
                )
            }

            is WebimMessage.Keyboard -> {
                // When serverSideId is null every button maps to null, so the keyboard has an
                // empty list. Buttons are sorted by their uppercased text.
                val id = message.id
                val serverSideId = message.serverSideId
                val buttons = message
                    .buttons
                    .mapNotNull { button ->
                        if (serverSideId != null) {
                            SupportChatState.Item.Keyboard.Button(
                                serverSideId = serverSideId,
                                buttonId = button.id,
                                text = button.text.uppercaseFirstChar(locale),
                                isSelected = button.state.isSelected,
                            )
                        } else {
                            null
                        }
                    }
                    .sortedBy { it.text }
                    .toPersistentList()

                SupportChatState.Item.Keyboard(
                    id = id,
                    list = buttons,
                )
            }
        }
    }

    /**
     * Returns without action when there is no session or the id is not in the list, so that entry
     * keeps showing as Loading.
     */
    private fun uploadToServer(id: Long) {
        val session = webimSession ?: return
        val data = uriUploadList.firstOrNull { it.id == id } ?: return

        viewModelScope.launch {
            session.uploadFileToServer(
                context = appContext,
                uri = data.uri,
                onSuccess = {
                    uriUploadList.removeIf { it.uri == data.uri }
                    postExt(SupportChatEvent.Submit)
                },
                onFailure = { error ->
                    data.errorType = when (error.errorType) {
                        // Size and type errors map to specific types, and every other error maps
                        // to FAILED_UPLOAD. Setting errorType makes toItem return an Error item on
                        // the rebuild.
                        MessageStream.SendFileCallback.SendFileError.FILE_SIZE_TOO_SMALL -> SupportChatState.Item.ClientFile.ErrorType.LESS_MIN_SIZE
                        MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED -> SupportChatState.Item.ClientFile.ErrorType.MORE_MAX_SIZE
                        MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED -> SupportChatState.Item.ClientFile.ErrorType.INVALID_EXTENSION
                        MessageStream.SendFileCallback.SendFileError.CONNECTION_TIMEOUT,
                        MessageStream.SendFileCallback.SendFileError.FILE_NOT_FOUND,
                        MessageStream.SendFileCallback.SendFileError.MAX_FILES_COUNT_PER_CHAT_EXCEEDED,
                        MessageStream.SendFileCallback.SendFileError.MALICIOUS_FILE_DETECTED,
                        MessageStream.SendFileCallback.SendFileError.MAX_FILES_COUNT_PER_MESSAGE,
                        MessageStream.SendFileCallback.SendFileError.UPLOADED_FILE_NOT_FOUND,
                        MessageStream.SendFileCallback.SendFileError.UNKNOWN,
                        MessageStream.SendFileCallback.SendFileError.FILE_NAME_INCORRECT,
                        MessageStream.SendFileCallback.SendFileError.FILE_IS_EMPTY,
                        MessageStream.SendFileCallback.SendFileError.UNAUTHORIZED,
                            -> SupportChatState.Item.ClientFile.ErrorType.FAILED_UPLOAD
                    }

                    postExt(SupportChatEvent.Submit)
                }
            )
        }
    }

    /**
     * Name and size are read from the uri through the context. The shown time is the current time
     * at each rebuild, not the upload's timestamp.
     */
    private fun UriUploadData.toItem(): SupportChatState.Item.ClientFile {
        val fileName = uri.getName(appContext)
        val fileSize = formatFileSize(uri.getSize(appContext))
        val createdOn = DateTime(System.currentTimeMillis())
            .format(
                timeZone = TimeZone.currentSystemDefault(),
                mask = DateMask.HH_MM
            )

        // Builds an Error item when an error type is stored, and a Loading item otherwise.
        return if (errorType != null) {
            SupportChatState.Item.ClientFile.Error(
                time = createdOn,
                uri = uri,
                fileName = uri.getName(appContext),
                fileSize = fileSize,
                errorType = errorType!!,
            )
        } else {
            SupportChatState.Item.ClientFile.Loading(
                time = createdOn,
                fileName = fileName,
                fileSize = fileSize,
                uri = uri,
            )
        }
    }

    /**
     * Called after translations arrive, on lifecycle changes and when a session arrives. The
     * greeting goes out only when the stream's chat state is NONE.
     */
    private fun sendFirstMessageIfPossible() {
        val session = webimSession

        if (
            isTranslationsUploaded()
            && isResumed
            && isTranslationsUploaded()
            && session != null
            && session.stream.chatState == MessageStream.ChatState.NONE
        ) {
            session.stream.sendMessage(get(Translations.SupportChat.FirstMessage))
        }
    }

    /**
     * Closes an open survey when the view model is destroyed, under the same non-empty condition
     * as cancelSurvey.
     */
    override fun onCleared() {
        super.onCleared()
        cancelSurvey(SupportChatEvent.SurveyCancel)
    }

    /**
     * Both id and timestamp come from the current time, with timestamp set 5000 ms earlier. For
     * example, an entry created at 1_000_000 ms gets id 1_000_000 and timestamp 995_000, so a
     * message stamped 998_000 is placed after it.
     */
    data class UriUploadData(
        val id: Long,
        val uri: Uri,
        var errorType: SupportChatState.Item.ClientFile.ErrorType? = null,
        val timestamp: Long,
    ) {
        constructor(
            uri: Uri,
            errorType: SupportChatState.Item.ClientFile.ErrorType? = null,
        ) : this(
            id = DateTime().millis,
            uri = uri,
            errorType = errorType,
            timestamp = DateTime().millis - 5000,
        )
    }
}
