/*
 * Enumerates the five socket states, from IDLE through TOKEN_EXPIRED.
 */
package ru.taltenia.domain.enums.socket

enum class SocketState {
    IDLE, CONNECTED, DISCONNECTED, ERROR, TOKEN_EXPIRED
}
