/*
 * Categories of log entries, each with a flag that is true only for that category.
 */
package ru.taltenia.domain.enums.log

enum class LogType {
    NETWORK,
    SOCKET,
    SOCKET_STATE;

    val isNetwork: Boolean
        get() = this == NETWORK

    val isSocket: Boolean
        get() = this == SOCKET

    val isSocketState: Boolean
        get() = this == SOCKET_STATE
}
