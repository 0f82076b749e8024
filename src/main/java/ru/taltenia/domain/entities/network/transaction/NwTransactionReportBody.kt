package ru.taltenia.domain.entities.network.transaction

import java.util.Calendar

import mb.b_2

/**
 * Both range ends are Calendar objects, keyed "from" and "to".
 */
data class NwTransactionReportBody(
    @b_2("from") val dateStart: Calendar,
    @b_2("to") val dateEnd: Calendar,
    @b_2("locale") val locale: String,
    @b_2("email") val email: String,
)
