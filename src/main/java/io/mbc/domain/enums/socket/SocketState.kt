/*
 * Lists socket connection states; isConnected is true for CONNECTED alone.
 */
package io.mbc.domain.enums.socket

enum class SocketState {
  IDLE,
  CONNECTED,
  DISCONNECTED,
  ERROR,
  TOKEN_EXPIRED;

  val isConnected: Boolean
    get() = this == CONNECTED
}
