package ru.taltenia.domain.entities.network.token

import mb.b_2

/**
 * Carries the refresh token alone, keyed "refreshToken" in b_2.
 */
data class NwTokenRefreshBody(
    @b_2("refreshToken") val refreshToken: String
)
