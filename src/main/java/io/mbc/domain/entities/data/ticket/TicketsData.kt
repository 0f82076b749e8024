package io.mbc.domain.entities.data.ticket

import com.google.gson.annotations.SerializedName as FieldName

/**
 * totalUnreadCount is read from JSON, not summed from the tickets' counts.
 */
data class TicketsData(
    @FieldName("tickets") val tickets: List<TicketData>,
    @FieldName("totalUnreadCount") val totalUnreadCount: Int,
)
