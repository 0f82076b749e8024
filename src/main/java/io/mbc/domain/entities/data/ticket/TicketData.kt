package io.mbc.domain.entities.data.ticket

import io.mbc.domain.enums.ticket.TicketStatus
import com.google.gson.annotations.SerializedName as FieldName

/**
 * The JSON keys differ from two property names: "unreadCommentsCount" and "ticketStatus".
 */
data class TicketData(
    @FieldName("ticketId") val ticketId: String,
    @FieldName("subject") val subject: String,
    @FieldName("unreadCommentsCount") val unreadCount: Int,
    @FieldName("ticketStatus") val status: TicketStatus,
)
