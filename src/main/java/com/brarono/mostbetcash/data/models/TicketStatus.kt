/*
 * Lists the two ticket states with their wire strings.
 */
package com.brarono.mostbetcash.data.models

import java.util.Locale

enum class TicketStatus(val status: String) {
    Open("OPEN"),
    Closed("CLOSED");

    companion object {
        private val reverse = values().associateBy { it.status }

        /**
         * Matching ignores case: closed maps to Closed, and anything unrecognized gives null.
         */
        fun fromValue(value: String) : TicketStatus? = reverse[value.toUpperCase(Locale.ROOT)]
    }
}
