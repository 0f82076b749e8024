/*
 * Ticket status values UNKNOWN, OPEN and CLOSED, with no helper methods.
 */
package ru.taltenia.domain.enums.ticket

enum class TicketStatus {
    UNKNOWN,
    OPEN,
    CLOSED
}
