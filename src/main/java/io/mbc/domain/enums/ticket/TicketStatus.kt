/*
 * Lists ticket statuses, with UNKNOWN beside the open and closed states.
 */
package io.mbc.domain.enums.ticket

enum class TicketStatus {
  UNKNOWN,
  OPEN,
  CLOSED
}
