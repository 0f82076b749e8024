/*
 * Moshi wrapper for the ticket list and a mutable total unread count.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Tickets(
    @Json(name = "tickets") val tickets: List<Ticket>,
    @Json(name = "totalUnreadCount") var totalUnreadCount: Int
)
