/*
 * Log filter choices: ALL, plus one entry for each LogType value.
 */
package ru.taltenia.domain.enums.log

enum class LogFilter {
    ALL,
    SOCKET,
    SOCKET_STATE,
    NETWORK
}
