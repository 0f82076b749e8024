/*
 * Wraps a ticket list with a total unread count that is a var, so it can be reassigned after
 * parsing.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class Tickets(
  @SerializedName("tickets")
  val tickets: List<Ticket>,

  @SerializedName("totalUnreadCount")
  var totalUnreadCount: Int,
)
