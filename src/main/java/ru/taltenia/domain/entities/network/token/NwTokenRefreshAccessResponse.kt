package ru.taltenia.domain.entities.network.token

import mb.b_2

/**
 * Holds only the access token, keyed "token", unlike NwTokenRefreshResponse.
 */
data class NwTokenRefreshAccessResponse(
    @b_2("token") val accessToken: String
)
