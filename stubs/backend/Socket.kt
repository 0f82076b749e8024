/*
 * Stand-in for the cashier backend (not available here): its STOMP 1.2 endpoint over WebSocket
 * (ws://HOST/ws), as the app's SocketManagerImpl (krossbow) uses it: CONNECT (or STOMP) with
 * X-Auth-Token -> CONNECTED (heart-beat 0,0), SUBSCRIBE / UNSUBSCRIBE, SEND, DISCONNECT with
 * RECEIPT, and MESSAGE frames for the topics the server publishes to:
 *   /topic/{cashpointId}/balance/changed                 {cashpointId, balance, currency}
 *   /topic/franchisee/{id}/verification/changed           {verificationStatus}
 *   /topic/franchisee/{id}/billing/cashout                a new cash-out request (NwCashoutEvent)
 *   /topic/franchisee/{id}/billing/cashout/count          {cashoutCount}
 *   /topic/franchisee/{id}/notification/in-app/event      {type, unreadCount, item}
 * A session may only subscribe to its own franchisee's and cashpoints' topics.
 */
package backend

import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

internal class StompBroker(private val backend: BackendServer) {
    private val sessions = CopyOnWriteArrayList<Session>()
    private val messageIds = AtomicLong()

    fun newSession(): WebSocketListener = Session()

    val openSessions: Int get() = sessions.size

    fun publish(destination: String, payload: Any) {
        val body = toJson(payload)
        for (session in sessions) session.deliver(destination, body)
    }

    fun closeAll() = sessions.forEach { it.socket?.close(1001, "server stops") }

    private class Frame(val command: String, val headers: Map<String, String>, val body: String)

    private inner class Session : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
        @Volatile private var franchiseeId: Long? = null
        private val subscriptions = ConcurrentHashMap<String, String>() // id -> destination
        private val buffer = StringBuilder()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sessions += this
        }

        override fun onMessage(webSocket: WebSocket, text: String) = receive(text)
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = receive(bytes.utf8())

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sessions -= this
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sessions -= this
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sessions -= this
        }

        fun deliver(destination: String, body: String) {
            if (franchiseeId == null) return
            subscriptions.filterValues { it == destination }.keys.forEach { id ->
                send(render("MESSAGE", linkedMapOf(
                    "destination" to destination, "message-id" to "m-${messageIds.incrementAndGet()}", "subscription" to id,
                    "content-type" to "application/json", "content-length" to body.toByteArray().size.toString(),
                ), body))
            }
        }

        @Synchronized
        private fun receive(text: String) {
            buffer.append(text)
            while (true) {
                // EOLs between frames are heart-beats
                while (buffer.isNotEmpty() && (buffer[0] == '\n' || buffer[0] == '\r')) buffer.deleteCharAt(0)
                // The frame body runs to the first NUL here, and any content-length header is
                // ignored. STOMP 1.2 instead reads exactly content-length octets when that header
                // is given, so such a body may itself contain NULs.
                val end = buffer.indexOf("\u0000")
                if (buffer.isEmpty() || end < 0) return
                val raw = buffer.substring(0, end)
                buffer.delete(0, end + 1)
                handle(parse(raw))
            }
        }

        private fun parse(raw: String): Frame {
            val head = raw.substringBefore("\n\n").replace("\r\n", "\n")
            val lines = head.split("\n")
            val command = lines.first().trim()
            val escaped = command != "CONNECT" && command != "STOMP"
            val headers = LinkedHashMap<String, String>()
            for (line in lines.drop(1)) {
                val name = line.substringBefore(':')
                // The first occurrence of a repeated header wins
                if (name !in headers) headers[name.unescape(escaped)] = line.substringAfter(':', "").unescape(escaped)
            }
            return Frame(command, headers, raw.substringAfter("\n\n", ""))
        }

        private fun handle(frame: Frame) {
            when (frame.command) {
                "CONNECT", "STOMP" -> {
                    val claims = backend.tokens.verify(frame.headers["X-Auth-Token"])
                    val id = claims?.takeIf {
                        it.str("typ") == "access" && it.str("scope") == "full" && (it.long("exp") ?: 0) > Instant.now().epochSecond
                    }?.long("franchiseeId")
                    if (id == null) return error("Unauthorized", frame)
                    franchiseeId = id
                    // The server answers version 1.2 without reading the client's accept-version
                    // header. Under STOMP 1.2 the server picks the highest version both sides
                    // support and sends an ERROR frame when they share none.
                    send(render("CONNECTED", linkedMapOf("version" to "1.2", "heart-beat" to "0,0", "server" to "cashier-backend-stand-in")))
                }
                "SUBSCRIBE" -> {
                    val destination = frame.headers["destination"] ?: return error("No destination", frame)
                    val id = frame.headers["id"] ?: return error("No subscription id", frame)
                    if (!allowed(destination)) return error("Forbidden destination $destination", frame)
                    subscriptions[id] = destination
                    receipt(frame)
                }
                "UNSUBSCRIBE" -> {
                    subscriptions.remove(frame.headers["id"])
                    receipt(frame)
                }
                "SEND" -> {
                    val destination = frame.headers["destination"] ?: return error("No destination", frame)
                    if (!allowed(destination)) return error("Forbidden destination $destination", frame)
                    sessions.forEach { it.deliver(destination, frame.body) }
                    receipt(frame)
                }
                "DISCONNECT" -> {
                    receipt(frame)
                    sessions -= this
                    socket?.close(1000, null)
                }
                "ACK", "NACK", "BEGIN", "COMMIT", "ABORT" -> receipt(frame)
                else -> error("Unknown command ${frame.command}", frame)
            }
        }

        private fun allowed(destination: String): Boolean {
            val franchisee = franchiseeId ?: return false
            val parts = destination.trim('/').split('/')
            return synchronized(backend.state) {
                when {
                    parts.size >= 3 && parts[0] == "topic" && parts[1] == "franchisee" -> parts[2] == franchisee.toString()
                    parts.size == 4 && parts[0] == "topic" && parts[2] == "balance" ->
                        backend.state.cashpoint(parts[1].toLongOrNull() ?: -1)?.franchiseeId == franchisee
                    else -> false
                }
            }
        }

        private fun receipt(frame: Frame) {
            frame.headers["receipt"]?.let { send(render("RECEIPT", mapOf("receipt-id" to it))) }
        }

        /** STOMP ends the connection after an ERROR frame. */
        private fun error(message: String, cause: Frame) {
            val headers = linkedMapOf("message" to message)
            cause.headers["receipt"]?.let { headers["receipt-id"] = it }
            send(render("ERROR", headers, message))
            sessions -= this
            socket?.close(1008, message.take(100))
        }

        private fun send(text: String) {
            socket?.send(text)
        }
    }

    private fun render(command: String, headers: Map<String, String>, body: String = ""): String = buildString {
        append(command).append('\n')
        val escaped = command != "CONNECTED"
        headers.forEach { (name, value) -> append(name.escape(escaped)).append(':').append(value.escape(escaped)).append('\n') }
        append('\n').append(body).append('\u0000')
    }

    private fun String.escape(on: Boolean) = if (!on) this
    else replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

    private fun String.unescape(on: Boolean): String {
        if (!on || !contains('\\')) return this
        val out = StringBuilder()
        var i = 0
        while (i < length) {
            val ch = this[i]
            if (ch == '\\' && i + 1 < length) {
                // An undefined escape such as \t passes its second character through unchanged,
                // while STOMP 1.2 treats an undefined escape sequence as a fatal protocol error.
                out.append(when (this[i + 1]) { 'n' -> '\n'; 'r' -> '\r'; 'c' -> ':'; else -> this[i + 1] })
                i += 2
            } else {
                out.append(ch)
                i++
            }
        }
        return out.toString()
    }
}
