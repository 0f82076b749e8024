package ru.taltenia.domain.entities.network.telegram

import mb.b_2

/**
 * isExists is a non-null Boolean, keyed by the same name.
 */
data class TelegramCheckResponse (
    @b_2("isExists") val isExists: Boolean
)
