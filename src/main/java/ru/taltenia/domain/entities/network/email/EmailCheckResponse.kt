package ru.taltenia.domain.entities.network.email

import mb.b_2

/**
 * Holds one flag, isExists, and nothing else about the checked email.
 */
data class EmailCheckResponse(
    @b_2("isExists")
    val isExists: Boolean
)
