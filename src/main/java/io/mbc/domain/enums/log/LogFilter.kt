/*
 * Lists the log filter choices: ALL beside the three specific kinds.
 */
package io.mbc.domain.enums.log

enum class LogFilter {
  ALL,
  SOCKET,
  SOCKET_STATE,
  NETWORK
}
