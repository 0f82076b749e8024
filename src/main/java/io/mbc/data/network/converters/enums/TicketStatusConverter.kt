package io.mbc.data.network.converters.enums

import com.google.gson.f_2
import com.google.gson.h_2
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.ticket.TicketStatus

class TicketStatusConverter : BaseDeserializer<TicketStatus>() {

    /**
     * Only the exact strings "OPEN" and "CLOSED" are recognised; other casings or new statuses
     * become UNKNOWN.
     */
    override fun deserialize(
        input: h_2,
        wrapper: f_2?
    ): TicketStatus = when (input.c()) {
        "OPEN" -> TicketStatus.OPEN
        "CLOSED" -> TicketStatus.CLOSED
        else -> TicketStatus.UNKNOWN
    }
}
