/*
 * Holds one support ticket parsed by Gson, with JSON keys unreadCommentsCount and ticketStatus
 * mapped to unreadCount and status.
 */
package io.mbc.domain.entities.data.ticket

import io.mbc.domain.enums.ticket.TicketStatus
import com.google.gson.annotations.SerializedName

data class TicketData(
    @SerializedName("ticketId") val ticketId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("unreadCommentsCount") val unreadCount: Int,
    @SerializedName("ticketStatus") val status: TicketStatus,
)
