package ru.taltenia.domain.entities.data.log

import util.DateFormatUtil

import java.io.Serializable

import ru.taltenia.domain.enums.log.LogType

/**
 * Models log entries for HTTP traffic and socket events as a closed set of serializable types,
 * each stamped with its creation time. Each subtype fixes its LogType through the base
 * constructor, gives a display name and renders its own text in toString. Request and Response
 * text starts with the formatted date, then method, URL, one line per header and the body when
 * present. Socket entries leave the date out of their text.
 */
sealed class LogData(
    val logType: LogType,
    val timeInMillis: Long = System.currentTimeMillis(),
) : Serializable {

    class Request(
        val method: String,
        val url: String,
        val headerList: List<Pair<String, String>>,
        val body: String?
    ) : LogData(LogType.NETWORK) {

        /**
         * Example: a GET to /a with one header X: 1 and no body gives the date, Request, GET-->,
         * /a and X: 1, each on its own line.
         */
        final override fun toString(): String {
            val logString = StringBuilder()

            logString.append(date)
            logString.append("\nRequest\n")
            logString.append(method)
            logString.append("-->\n")
            logString.append(url)
            logString.append("\n")

            headerList.forEach { header ->
                logString.append("${header.first}: ${header.second}\n")
            }

            // A null body adds nothing, not even an empty line.
            if (body != null) {
                logString.append(body).append("\n")
            }

            return logString.toString()
        }

        final override val name: String
            get() = "Request"
    }

    class Response(
        val code: Int,
        val method: String,
        val url: String,
        val headerList: List<Pair<String, String>>,
        val body: String?
    ) : LogData(LogType.NETWORK) {

        final override fun toString(): String {
            val logString = StringBuilder()

            logString.append(date)
            // The arrow comes before the status code, so 200 with POST gives <--200 POST.
            logString.append("\nResponse\n<--")
            logString.append(code)
            logString.append(" ")
            logString.append(method)
            logString.append("\n")
            logString.append(url)
            logString.append("\n")


            headerList.forEach { header ->
                logString.append("${header.first}: ${header.second}\n")
            }

            if (body != null) {
                logString.append(body).append("\n")
            }

            return logString.toString()
        }

        final override val name: String
            get() = "Response"
    }

    class Socket(val text: String) : LogData(LogType.SOCKET) {
        override fun toString(): String = "Socket\n${text}"
        override val name: String
            get() = "Socket"
    }

    class SocketMessage(val topic: String, val message: String) : LogData(LogType.SOCKET) {
        override fun toString(): String = "Socket Message\nTopic: $topic\n$message"
        override val name: String
            get() = "Socket Message"
    }

    /**
     * The enum type is written with its full package because this nested class has the same simple
     * name.
     */
    class SocketState(val state: ru.taltenia.domain.enums.socket.SocketState) : LogData(LogType.SOCKET_STATE) {
        override fun toString(): String = "Socket State: $state"
        override val name: String
            get() = "Socket State"
    }

    /**
     * Formatted again on every read from timeInMillis through DateFormatUtil, so the string is not
     * stored with the entry.
     */
    val date: String
        get() = DateFormatUtil.longToDate(
            timeInMillis,
            3
        )

    abstract val name: String
}
