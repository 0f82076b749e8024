package ru.taltenia.domain.entities.network.token

import mb.b_2

/**
 * Keys "access" and "refresh" differ from the property names.
 */
data class NwTokenRefreshResponse(
    @b_2("access") val accessToken: String,
    @b_2("refresh") val refreshToken: String
)
