/*
 * Timestamped log entries for network requests and responses, socket text, socket messages and
 * socket state changes, each tagged with a LogType and able to be passed as Serializable.
 * Subclasses supply a display name and a text rendering in toString. The network entries begin
 * their text with the formatted date, while the socket entries leave it out.
 */
package io.mbc.domain.entities.data.log

import io.mbc.core.utils.DateTime

import io.mbc.domain.enums.log.LogType

import java.io.Serializable

import io.mbc.core.enums.DateMask

/**
 * timeInMillis defaults to the moment the entry is constructed, so the date shown is when the log
 * entry was created, not when the event was sent.
 */
sealed class LogData(
    val logType: LogType,
    val timeInMillis: Long = System.currentTimeMillis()
) : Serializable {
    abstract val name: String

    class Request(
        val method: String,
        val url: String,
        val headerList: List<Pair<String, String>>,
        val body: String?
    ) : LogData(LogType.NETWORK) {
        override val name: String get() = "Request"

        /**
         * Output is the date, then "Request", then the method followed by "-->", then the URL and
         * a blank line, one "name: value" line per header, and the body last.
         */
        override fun toString() = buildString {
            append("$date")
            append("\nRequest")
            append("\n$method-->")
            append("\n$url")
            append("\n")
            headerList.forEach { append("${it.first}: ${it.second}\n") }
            // A null body adds nothing, so the text then ends after the last header line.
            body?.let {
                append("$it\n")
            }
        }
    }

    class Response(
        val code: Int,
        val method: String,
        val url: String,
        val headerList: List<Pair<String, String>>,
        val body: String?
    ) : LogData(LogType.NETWORK) {
        override val name: String get() = "Response"

        override fun toString() = buildString {
            append("$date")
            append("\nResponse")
            // For a response with code 200 and method GET this line reads "<--200 GET".
            append("\n<--$code $method")
            append("\n$url")
            append("\n")
            headerList.forEach { append("${it.first}: ${it.second}\n") }
            body?.let {
                append("$it\n")
            }
        }
    }

    class Socket(val text: String) : LogData(LogType.SOCKET) {
        override val name: String get() = "Socket"

        override fun toString() = "Socket\n$text"
    }

    class SocketMessage(val topic: String, val message: String) : LogData(LogType.SOCKET) {
        override val name: String get() = "Socket Message"

        override fun toString() = "Socket Message\nTopic: $topic\n$message"
    }

    /**
     * The nested SocketState class would shadow the enum of the same name inside LogData, so the
     * parameter type is written fully qualified.
     */
    class SocketState(val state: io.mbc.domain.enums.socket.SocketState) : LogData(LogType.SOCKET_STATE) {
        override val name: String get() = "Socket State"

        override fun toString() = "$name: $state"
    }

    /**
     * Computed on every access from timeInMillis rather than stored, so the string is always
     * rebuilt through DateTime with the fixed mask.
     */
    val date: String get() = DateTime(timeInMillis).format(mask = DateMask.HH_MM_SS_DD_MM_YYYY)
}
