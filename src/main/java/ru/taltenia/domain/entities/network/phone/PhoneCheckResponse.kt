package ru.taltenia.domain.entities.network.phone

import mb.b_2

/**
 * Same shape as EmailCheckResponse: a single isExists flag.
 */
data class PhoneCheckResponse(
    @b_2("isExists")
    val isExists: Boolean
)
