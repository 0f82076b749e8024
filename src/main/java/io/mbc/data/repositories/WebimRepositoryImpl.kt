/*
 * Exposes the chat state of the current Webim session as flows: session, unread count, operator
 * typing, survey progress and the message list. Four of these flows are built the same way:
 * subscribeStream picks the stream of the current session, and a callbackFlow registers one SDK
 * listener that forwards callbacks with trySend until the collector stops. subscribeMessages keeps
 * its own ordered copy of the SDK messages and stores each mapped list in shared state.
 * getMessageById reads that state, which changes only while subscribeMessages is being collected.
 */
package io.mbc.data.repositories

import io.mbc.data.mappers.WebimMapper
import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyData
import io.mbc.domain.providers.WebimProvider
import io.mbc.domain.repositories.WebimRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.Survey
import ru.webim.android.sdk.WebimSession

/**
 * Turns the listeners of the session's MessageStream into flows. Each flow follows the latest
 * session of WebimProvider and runs on the main thread, the thread the session was built on.
 */
class WebimRepositoryImpl @Inject constructor(
    private val webimProvider: WebimProvider,
    private val webimMapper: WebimMapper,
) : WebimRepository {

    /**
     * The list last emitted by subscribeMessages; getMessageById looks messages up here.
     */
    private val messages = MutableStateFlow<List<WebimMessage>>(emptyList())

    /**
     * Passes the provider's flow through unchanged, so unlike the other flows it is not moved to
     * the main dispatcher and it still emits null sessions.
     */
    override fun subscribeSession(): Flow<WebimSession?> = webimProvider.subscribeWebimSession()

    override fun subscribeUnreadMessagesCount(): Flow<Int> = subscribeStream { stream ->
        callbackFlow {
            // Sends the current count first, so a collector has a value before the listener
            // reports any change.
            trySend(stream.unreadByVisitorMessageCount)
            stream.setUnreadByVisitorMessageCountChangeListener { count -> trySend(count) }
            // Keeps the flow open until the collector cancels. trySend does not suspend, so it can
            // be called from inside the SDK callback.
            awaitClose()
        }
    }

    override fun subscribeOperatorTyping(): Flow<Boolean> = subscribeStream { stream ->
        callbackFlow {
            // No initial value is sent, so nothing arrives until the typing state first changes.
            stream.setOperatorTypingListener { isTyping -> trySend(isTyping) }
            awaitClose()
        }
    }

    override fun subscribeSurvey(): Flow<WebimSurveyData> = subscribeStream { stream ->
        callbackFlow {
            // Shared by all callbacks of one collection. Events that arrive before onSurvey report
            // 0 questions.
            var questionCount = 0
            stream.setSurveyListener(object : MessageStream.SurveyListener {
                override fun onSurvey(survey: Survey) {
                    questionCount = survey.questions.size
                    trySend(WebimSurveyData(questionCount, WebimSurveyData.State.STARTED, null, null))
                }

                override fun onNextQuestion(question: Survey.Question) {
                    trySend(WebimSurveyData(questionCount, WebimSurveyData.State.QUESTION, question, question.id))
                }

                override fun onSurveyFinished() {
                    trySend(WebimSurveyData(questionCount, WebimSurveyData.State.FINISHED, null, null))
                }

                override fun onSurveyCancelled() {
                    trySend(WebimSurveyData(questionCount, WebimSurveyData.State.CANCELED, null, null))
                }
            })
            awaitClose()
        }
    }

    /**
     * Emits the last HISTORY_SIZE messages first, then the list again after every change. Messages
     * that WebimMapper does not map are left out.
     */
    override fun subscribeMessages(): Flow<List<WebimMessage>> = subscribeStream { stream ->
        callbackFlow {
            val list = ArrayList<Message>()
            fun submit() {
                trySend(list.mapNotNull(webimMapper::map))
            }

            val tracker = stream.newMessageTracker(object : MessageListener {
                override fun messageAdded(before: Message?, message: Message) {
                    // Inserts the message before the item that shares before's clientSideId; a
                    // null or unknown before appends it. With [A, C] and before = C, B goes to
                    // index 1, giving [A, B, C].
                    val index = before?.let { list.indexOfFirst { item -> item.clientSideId == before.clientSideId } } ?: -1
                    if (index == -1) list.add(message) else list.add(index, message)
                    submit()
                }

                override fun messageRemoved(message: Message) {
                    // Removes every item with that clientSideId, so duplicates go as well.
                    list.removeAll { item -> item.clientSideId == message.clientSideId }
                    submit()
                }

                override fun messageChanged(from: Message, to: Message) {
                    val index = list.indexOfFirst { item -> item.clientSideId == from.clientSideId }
                    // An unknown from leaves the list unchanged, but submit still emits it again.
                    if (index != -1) list[index] = to
                    submit()
                }

                override fun allMessagesRemoved() {
                    list.clear()
                    submit()
                }
            })
            // History goes in at index 0, ahead of anything the listener has already added. With
            // [X] present and history [H1, H2], the list becomes [H1, H2, X].
            tracker.getLastMessages(HISTORY_SIZE) { history ->
                list.addAll(0, history)
                submit()
            }
            // Runs when the collector cancels or when flatMapLatest switches to a new session, so
            // the tracker is destroyed each time.
            awaitClose { tracker.destroy() }
        }
    }.onEach { messages.value = it }

    /**
     * Returns null until subscribeMessages has emitted at least once. If ids repeat, the first
     * match wins.
     */
    override suspend fun getMessageById(messageId: String): WebimMessage? =
        messages.value.firstOrNull { message -> message.id == messageId }

    /**
     * flatMapLatest cancels the previous inner flow when a new session arrives, which runs that
     * flow's awaitClose block. flowOn puts listener registration on Dispatchers.Main.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> subscribeStream(block: (MessageStream) -> Flow<T>): Flow<T> =
        webimProvider.subscribeWebimSession()
            .flatMapLatest { session -> session?.let { block(it.stream) } ?: emptyFlow() }
            .flowOn(Dispatchers.Main)

    companion object {
        // Number of past messages requested from the tracker when the message flow starts.
        private const val HISTORY_SIZE = 100
    }
}
