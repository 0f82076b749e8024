/*
 * Keeps one STOMP session over an OkHttp WebSocket open while access tokens arrive, and passes
 * each subscribed topic's text messages into a per-topic state flow. connect watches the token
 * stream and runs connectInternal for each distinct token. connectInternal opens a session with
 * auth headers, swaps it in under the mutex, closes the old one and restarts every registered
 * topic's collector. A failed connect or a failed collector clears the session, sets Failed and
 * starts a retry loop. The mutex guards session and the subscriptions map, and disconnect stops
 * the token watch, the retry loop and the collectors before closing the session.
 */
package io.mbc.data.managers

import io.mbc.core.utils.log
import io.mbc.domain.config.AppConfig
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.providers.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.subscribeText
import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient

@Suppress("unused")
class SocketManagerImpl @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val appConfig: AppConfig,
    private val remoteConfigManager: RemoteConfigManager
) : SocketManager {

    /**
     * Null means no live session, which makes startSubscription return without launching anything.
     */
    private var session: StompSession? = null
    private val mutex = Mutex()
    /**
     * SupervisorJob lets a failing collector or retry loop end without cancelling its siblings;
     * uncaught errors are only logged.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
                CoroutineExceptionHandler { _, throwable ->
                    log(throwable)
                }
    )

    private var tokenJob: Job? = null
    private var reconnectJob: Job? = null

    private val okHttpClient = OkHttpClient.Builder()
        .callTimeout(java.time.Duration.ofMinutes(1))
        .pingInterval(java.time.Duration.ofSeconds(10))
        .build()
    val webSocketClient = OkHttpWebSocketClient(okHttpClient)
    private val client = StompClient(webSocketClient)

    private val state = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)

    /**
     * The entry outlives reconnects, so every caller of subscribe for a topic shares one flow;
     * flow holds the latest message (null before the first) and job is the collector bound to one
     * session.
     */
    private data class Subscription(
        val flow: MutableStateFlow<String?>,
        var job: Job?,
    )

    private val subscriptions = mutableMapOf<String, Subscription>()

    override suspend fun connect() {
        // Returns early only when a session already exists; otherwise any earlier token watch is
        // replaced.
        mutex.withLock {
            if (session != null) return
        }
        tokenJob?.cancel()
        tokenJob = tokenProvider.subscribeAccessToken()
            .distinctUntilChanged()
            .onEach {
                connectInternal()
            }.launchIn(scope)
    }

    override suspend fun disconnect() {
        tokenJob?.cancel()
        reconnectJob?.cancel()
        // Collectors and session are detached under the lock but cancelled and closed after it is
        // released, so no suspending teardown runs while the lock is held.
        val (jobs, currentSession) = mutex.withLock {
            val jobs = subscriptions.values.mapNotNull { subscription ->
                val job = subscription.job
                subscription.job = null
                job
            }
            val currentSession = session
            session = null
            jobs to currentSession
        }
        // A cancelled collector rethrows CancellationException, so this teardown never reaches
        // handleDisconnect or schedules a reconnect.
        jobs.forEach { it.cancelAndJoin() }
        currentSession?.disconnect()
        state.value = ConnectionState.Disconnected
    }

    override suspend fun subscribe(topic: String): Flow<String> {
        return mutex.withLock {
            // With no session yet, startSubscription launches nothing and resubscribeAll starts
            // the collector after the next connect.
            val subscription = subscriptions.getOrPut(topic) {
                Subscription(
                    flow = MutableStateFlow(null),
                    job = null
                ).apply { startSubscription(topic, this) }
            }
            // filterNotNull hides the initial null; being a StateFlow, two equal messages in a row
            // reach collectors once.
            subscription.flow.filterNotNull()
        }
    }

    override suspend fun unsubscribe(topic: String) {
        // Removing the entry first keeps resubscribeAll from restarting it; cancelAndJoin waits
        // until the collector has stopped.
        val subscription = mutex.withLock { subscriptions.remove(topic) } ?: return
        val job = subscription.job ?: return
        job.cancelAndJoin()
    }

    private suspend fun connectInternal() {
        state.value = ConnectionState.Connecting
        try {
            // A null token is sent as an empty X-Auth-Token value.
            val token = tokenProvider.getAccessToken().orEmpty()
            val socketUri = remoteConfigManager.socketUrl
            val session = client
                .connect(
                    url = socketUri,
                    customStompConnectHeaders = mapOf(
                        "X-Auth-Token" to token,
                        "X-Project" to appConfig.project.backendName
                    )
                )
            log("Socket connected")
            val previousSession = mutex.withLock {
                val previousSession = this.session
                this.session = session
                previousSession
            }
            // Closing the replaced session may throw; runCatching keeps that from reaching the
            // catch and marking the new session Failed.
            runCatching { previousSession?.disconnect() }
            state.value = ConnectionState.Connected
            resubscribeAll()
        } catch (throwable: Throwable) {
            // Rethrowing lets a cancelled token watch or retry loop stop instead of scheduling
            // another attempt.
            if (throwable is CancellationException) throw throwable
            log("Socket failed")
            state.value = ConnectionState.Failed(throwable)
            scheduleReconnect()
        }
    }

    private fun startSubscription(topic: String, subscription: Subscription) {
        val currentSession = session ?: return
        // Drops the collector tied to an earlier session before binding a new one to
        // currentSession.
        subscription.job?.cancel()
        subscription.job = scope.launch {
            try {
                log("Subscribe: $topic")
                val flow = currentSession.subscribeText(topic)
                flow.collect { message ->
                    log("Topic: $topic\nMessage: $message")
                    subscription.flow.emit(message)
                }
            } catch (throwable: Throwable) {
                // A subscription fails when its socket drops (a disconnect of our own ends it
                // normally or cancels it): the dead session is let go and a reconnect follows.
                if (throwable is CancellationException) throw throwable
                handleDisconnect(throwable)
            }
        }
    }

    private suspend fun resubscribeAll() {
        mutex.withLock {
            subscriptions.forEach { (topic, subscription) ->
                startSubscription(topic, subscription)
            }
        }
    }

    private fun scheduleReconnect() {
        val launchedJob = reconnectJob
        // Keeps at most one retry loop. For example, a failure at t=0 brings tries at 3 s, 6 s and
        // so on until Connected; the scheduleReconnect that connectInternal calls on each failure
        // returns here.
        if (launchedJob?.isActive == true) return
        reconnectJob = scope.launch {
            while (isActive) {
                delay(RECONNECT_DELAY)
                try {
                    log("Socket reconnection")
                    connectInternal()
                    if (state.value is ConnectionState.Connected) return@launch
                } catch (_: Throwable) {
                }
            }
        }
    }

    private suspend fun handleDisconnect(throwable: Throwable? = null) {
        log("Socket disconnected")
        if (throwable != null) {
            log(throwable)
        }
        mutex.withLock {
            // Clearing session lets a later connect call pass its early-return check.
            session = null
        }
        state.value = ConnectionState.Failed(throwable)
        scheduleReconnect()
    }

    sealed interface ConnectionState {
        object Disconnected : ConnectionState
        object Connecting : ConnectionState
        object Connected : ConnectionState
        data class Failed(val error: Throwable?) : ConnectionState
    }

    override suspend fun onLogoutClear() {
        // Logout tears down the token watch, retries, collectors and session.
        disconnect()
    }

    companion object {
        private const val RECONNECT_DELAY = 3_000L
    }
}
