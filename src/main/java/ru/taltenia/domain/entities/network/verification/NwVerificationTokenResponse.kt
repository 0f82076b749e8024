package ru.taltenia.domain.entities.network.verification

import mb.b_2

/**
 * token is a non-null String and has no default value.
 */
data class NwVerificationTokenResponse(
    @b_2("token") val token: String,
)
