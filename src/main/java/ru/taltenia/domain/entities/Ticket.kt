/*
 * Describes one ticket from JSON; the "unreadCommentsCount" and "ticketStatus" keys map to
 * unreadCount and status.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.enums.ticket.TicketStatus

data class Ticket(
  @SerializedName("ticketId") val ticketId: String,
  @SerializedName("subject") val subject: String,
  @SerializedName("unreadCommentsCount") val unreadCount: Int,
  @SerializedName("ticketStatus") val status: TicketStatus,
)
