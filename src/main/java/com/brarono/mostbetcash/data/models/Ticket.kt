/*
 * Moshi model of a ticket summary, which keeps the status as a private raw string.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Ticket(
    @Json(name = "ticketId") val ticketId: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "unreadCommentsCount") val unreadCount: Int,
    @Json(name = "ticketStatus") private val _status: String
) {
    /**
     * The status is parsed on each access, and unknown values give null.
     */
    val status: TicketStatus?
        get() = TicketStatus.fromValue(_status)

}
