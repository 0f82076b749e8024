/*
 * Converts a ticket status string from JSON into a TicketStatus during Gson deserialization.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.ticket.TicketStatus

class TicketStatusConverter : BaseDeserializer<TicketStatus>() {

    /**
     * Only the exact strings OPEN and CLOSED are recognized; "Open", "PENDING" or any other text
     * maps to UNKNOWN.
     */
    override fun deserialize(
        input: JsonElement,
        wrapper: JsonDeserializationContext
    ): TicketStatus = when (input.asString) {
        "OPEN" -> TicketStatus.OPEN
        "CLOSED" -> TicketStatus.CLOSED
        else -> TicketStatus.UNKNOWN
    }
}
