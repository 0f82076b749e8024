/*
 * Gson model of a ticket list with its unread total sent as a separate field.
 */
package io.mbc.domain.entities.data.ticket

import com.google.gson.annotations.SerializedName

data class TicketsData(
    @SerializedName("tickets") val tickets: List<TicketData>,
    @SerializedName("totalUnreadCount") val totalUnreadCount: Int,
)
