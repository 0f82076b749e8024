/*
 * Lists the kinds of log entry, each with a flag property that is true for that one kind.
 */
package io.mbc.domain.enums.log

enum class LogType {
  NETWORK,
  SOCKET,
  SOCKET_STATE;

  val isSocket: Boolean
    get() = this == SOCKET

  val isNetwork: Boolean
    get() = this == NETWORK

  val isSocketState: Boolean
    get() = this == SOCKET_STATE
}
