// Stand-in for krossbow-websocket-okhttp (not served here): OkHttpWebSocketClient, a krossbow
// WebSocketClient (krossbow-websocket-core, served) that hands the socket work to OkHttp's WebSocket.
package org.hildan.krossbow.websocket.okhttp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.io.bytestring.ByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketException
import org.hildan.krossbow.websocket.WebSocketFrame

/**
 * Adapts OkHttp's callback-based WebSocket to krossbow's suspending client: one listener per
 * connect resumes the waiting coroutine with a connection on open, or fails it with a
 * WebSocketConnectionException when the socket fails before opening. After opening, the same
 * listener feeds the shared channel and sets the connection's isClosed flag, which close() also
 * sets and canSend reads. Cancelling connect cancels the OkHttp socket, and a send that OkHttp
 * refuses throws a WebSocketException.
 */
class OkHttpWebSocketClient(
    private val client: OkHttpClient = OkHttpClient(),
) : WebSocketClient {

    override val supportsCustomHeaders: Boolean = true

    /**
     * Suspends until the handshake is done. Frames that arrive are queued without bound until
     * read from incomingFrames; a close from the server ends that flow after its Close frame, a
     * failure ends it with a WebSocketException.
     */
    override suspend fun connect(url: String, protocols: List<String>, headers: Map<String, String>): WebSocketConnection {
        val request = Request.Builder()
            .url(url)
            .apply {
                headers.forEach { (name, value) -> header(name, value) }
                if (protocols.isNotEmpty()) header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
            }
            .build()
        val frames = Channel<WebSocketFrame>(Channel.UNLIMITED)
        return suspendCancellableCoroutine { continuation ->
            var connection: OkHttpSocketConnection? = null
            val socket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    val opened = OkHttpSocketConnection(webSocket, url, response.header("Sec-WebSocket-Protocol"), frames)
                    connection = opened
                    continuation.resume(opened)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.trySend(WebSocketFrame.Text(text))
                }

                override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
                    frames.trySend(WebSocketFrame.Binary(ByteString(bytes.toByteArray())))
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    connection?.isClosed = true
                    frames.trySend(WebSocketFrame.Close(code, reason))
                    frames.close()
                    // Answers the server's close so that OkHttp finishes the closing handshake.
                    webSocket.close(NORMAL_CLOSURE, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    connection?.isClosed = true
                    frames.close()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    val opened = connection
                    if (opened == null) {
                        continuation.resumeWithException(
                            WebSocketConnectionException(
                                url,
                                response?.code,
                                "WebSocket connection to $url failed",
                                response?.message ?: t.toString(),
                                t,
                            )
                        )
                    } else {
                        opened.isClosed = true
                        frames.close(WebSocketException(t.message ?: "WebSocket failure", t))
                    }
                }
            })
            continuation.invokeOnCancellation { socket.cancel() }
        }
    }

    private class OkHttpSocketConnection(
        private val socket: WebSocket,
        override val url: String,
        override val protocol: String?,
        frames: Channel<WebSocketFrame>,
    ) : WebSocketConnection {

        @Volatile var isClosed = false

        override val canSend: Boolean get() = !isClosed

        override val incomingFrames: Flow<WebSocketFrame> = frames.receiveAsFlow()

        override suspend fun sendText(frameText: String) {
            if (!socket.send(frameText)) throw WebSocketException("Cannot send a text frame: the socket to $url is closing or closed")
        }

        override suspend fun sendBinary(frameData: ByteString) {
            if (!socket.send(frameData.toByteArray().toByteString())) {
                throw WebSocketException("Cannot send a binary frame: the socket to $url is closing or closed")
            }
        }

        override suspend fun close(code: Int, reason: String?) {
            isClosed = true
            socket.close(code, reason)
        }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
