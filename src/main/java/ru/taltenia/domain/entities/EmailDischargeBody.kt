package ru.taltenia.domain.entities

import java.util.Calendar

import mb.b_2

/**
 * dateStart and dateEnd are sent under the keys from and to.
 */
data class EmailDischargeBody(
        @b_2("from") val dateStart: Calendar,
        @b_2("to") val dateEnd: Calendar,
        @b_2("email") val email: String,
        @b_2("cashpoint_id") val cashpointId: Long
)
